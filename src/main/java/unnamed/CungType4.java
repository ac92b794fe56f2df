/*
 * Plays the same fifteen-tick charged animation as the other multi-effect variants. On tick 10,
 * however, it launches one attack at each Player in the targets vector instead of at
 * fighter.target. fighter.target must still be non-null for the animation to run, yet it is only
 * hit if it is also in the list.
 */
package unnamed;

import java.util.Vector;

public final class CungType4 extends CungBase
{
	private int offsetX[] = { -2, 2, -14, 14 };
	private int offsetY[] = { -2, -28, -10, -10 };
	/**
	 * Starts empty, so until setTargets is called the volley hits nobody.
	 */
	private Vector targets;

	public final void onEnter(Player player)
	{
	}

	/**
	 * Keeps the given Vector itself, so changes the caller makes to it show up at the next volley.
	 */
	public final void setTargets(Vector vector)
	{
		targets = vector;
	}

	public CungType4()
	{
		super("Cung Type4", 0);
		targets = new Vector();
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
		else if (fighter.actionTick == 14 || fighter.actionTick == 13)
		{
			fighter.pose = 5;
			fighter.frame = 7;
		}
		else if (fighter.actionTick == 12 || fighter.actionTick == 11)
		{
			fighter.pose = 5;
			fighter.frame = 6;
		}
		else if (fighter.actionTick == 10 || fighter.actionTick == 9)
		{
			fighter.pose = 4;
			fighter.frame = 5;
		}
		else
		{
			if (fighter.actionTick % 5 == 0)
			{
				EffectManager.effects.addElement(new Effect(fighter.x + offsetX[fighter.direction], fighter.y + offsetY[fighter.direction], 16));
			}
			if (fighter.actionTick % 7 == 0)
			{
				EffectManager.particles.addElement(new Effect((fighter.x + offsetX[fighter.direction]) + 30 - fighter.actionTick, fighter.y + offsetY[fighter.direction], 17));
				EffectManager.particles.addElement(new Effect((fighter.x + offsetX[fighter.direction]) - 30 + fighter.actionTick, fighter.y + offsetY[fighter.direction], 17));
				EffectManager.particles.addElement(new Effect(fighter.x + offsetX[fighter.direction], (fighter.y + offsetY[fighter.direction]) + 30 - fighter.actionTick, 17));
				EffectManager.particles.addElement(new Effect(fighter.x + offsetX[fighter.direction], (fighter.y + offsetY[fighter.direction]) - 30 + fighter.actionTick, 17));
			}
			fighter.pose = 4;
			fighter.frame = 4;
		}
		if (fighter.actionTick == 10)
		{
			for (int i = 0; i < targets.size(); i++)
			{
				// Every element must be a Player, or the cast throws.
				Player player = (Player)targets.elementAt(i);
				GameCanvas.world.launchAttack(0, fighter, player, fighter.x, fighter.y - 15, fighter.attack, fighter.attackParam, 2);
			}

		}
		fighter.actionTick++;
	}
}
