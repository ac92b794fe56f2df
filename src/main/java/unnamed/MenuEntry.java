/*
 * Pairs a menu label with the Action run when it is chosen.
 */
package unnamed;

public final class MenuEntry
{
	public String label;
	public Action action;

	public MenuEntry(String label, Action action)
	{
		this.label = label;
		this.action = action;
	}
}
