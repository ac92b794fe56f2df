package unnamed;

/**
 * Anything on the map that can be hit. type 1 is a Player.
 */
public class Entity
{
	public int x;
	public int y;
	public int state;
	public int type;
}
