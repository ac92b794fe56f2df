/*
 * Runs a fifteen-tick variant of the basic attack. It spawns a one-off effect beside the fighter
 * on tick 1 and launches the attack on tick 5 with final argument 1. It then plays frames 5 to 7
 * on ticks 7–12 before the action ends on tick 15.
 */
package unnamed;

public final class CungDoc extends CungBase
{
	/**
	 * Effect offsets from the fighter, indexed by fighter.direction, so direction must be 0 to 3.
	 */
	private int offsetX[] = { -2, 2, -8, 8 };
	private int offsetY[] = { -10, -30, -10, -10 };

	public final void onEnter(Player player)
	{
	}

	public CungDoc()
	{
		super("Cung Doc", 0);
	}

	public final void tick(Fighter fighter)
	{
		if (fighter.target == null)
		{
			fighter.frame = -1;
			fighter.action = 0;
			fighter.actionTick = 0;
			return;
		}
		fighter.pose = 4;
		if (fighter.actionTick == 15)
		{
			fighter.frame = -1;
			fighter.action = 0;
			fighter.actionTick = 0;
		}
		else if (fighter.actionTick == 12 || fighter.actionTick == 11)
		{
			fighter.pose = 5;
			fighter.frame = 7;
		}
		else if (fighter.actionTick == 10 || fighter.actionTick == 9)
		{
			fighter.pose = 5;
			fighter.frame = 6;
		}
		else if (fighter.actionTick == 8 || fighter.actionTick == 7)
		{
			fighter.pose = 4;
			fighter.frame = 5;
		}
		else
		{
			// Ticks 0–6 and 13–14 fall into this branch and show frame 4.
			if (fighter.actionTick == 1)
			{
				EffectManager.effects.addElement(new Effect(fighter.x + offsetX[fighter.direction], fighter.y + offsetY[fighter.direction], 16));
			}
			fighter.pose = 4;
			fighter.frame = 4;
		}
		if (fighter.actionTick == 5)
		{
			GameCanvas.world.launchAttack(0, fighter, fighter.target, fighter.x, fighter.y - 15, fighter.attack, fighter.attackParam, 1);
		}
		fighter.actionTick++;
	}
}
