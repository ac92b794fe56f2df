/*
 * Rebuilds the entry list on every open, so it follows World.skills as they stand then, and hands
 * it to a single PopupMenu.
 */
package unnamed;

import java.util.Vector;

/**
 * The pause menu: Resume, then one entry per skill.
 */
public final class MenuScreen
{
	public PopupMenu popup = new PopupMenu();

	public final void open()
	{
		Vector items = new Vector();
		items.addElement(new MenuEntry("Resume", new ResumeAction(this)));
		CungBase[] skills = GameCanvas.world.skills;
		for (int i = 0; i < skills.length; i++)
		{
			items.addElement(new MenuEntry(skills[i].name, new SkillAction(skills[i])));
		}
		popup.open(items, 2);
	}
}
