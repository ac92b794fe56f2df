package unnamed;

/**
 * A bow skill. name labels its menu entry; tick runs one tick of a fighter's action.
 */
public abstract class CungBase
{
	public String name;
	public int id;

	public CungBase(String name, int i)
	{
		this.name = name;
		id = i;
	}

	public abstract void onEnter(Player player);

	public abstract void tick(Fighter fighter);
}
