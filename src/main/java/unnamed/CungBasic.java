/*
 * Drives a basic attack animation one tick per call, stepping fighter.pose and fighter.frame
 * through a fixed schedule keyed on actionTick. It fires one launchAttack at the target midway and
 * ends the action after eight ticks.
 */
package unnamed;

public final class CungBasic extends CungBase
{
	public final void onEnter(Player player)
	{
	}

	public CungBasic()
	{
		super("Cung Basic", 0);
	}

	public final void tick(Fighter fighter)
	{
		// Without a target the action is dropped at once and actionTick is left at 0, since the
		// method returns before the closing increment.
		if (fighter.target == null)
		{
			fighter.frame = -1;
			fighter.action = 0;
			fighter.actionTick = 0;
			return;
		}
		fighter.pose = 4;
		if (fighter.actionTick == 8)
		{
			fighter.frame = -1;
			fighter.action = 0;
			fighter.actionTick = 0;
		}
		else if (fighter.actionTick == 7 || fighter.actionTick == 6)
		{
			fighter.pose = 5;
			fighter.frame = 7;
		}
		else if (fighter.actionTick == 5 || fighter.actionTick == 4)
		{
			fighter.pose = 5;
			fighter.frame = 6;
		}
		else if (fighter.actionTick == 3 || fighter.actionTick == 2)
		{
			fighter.pose = 4;
			fighter.frame = 5;
		}
		else
		{
			fighter.pose = 4;
			fighter.frame = 4;
		}
		// Ticks 0–1 show frame 4, 2–3 frame 5, 4–5 frame 6 and 6–7 frame 7; the shot goes out on
		// tick 3 from 15 pixels above the fighter.
		if (fighter.actionTick == 3)
		{
			GameCanvas.world.launchAttack(0, fighter, fighter.target, fighter.x, fighter.y - 15, fighter.attack, fighter.attackParam, 0);
		}
		fighter.actionTick++;
	}
}
