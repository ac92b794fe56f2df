/*
 * Runs a fifteen-tick charged attack. Ticks 0–8 hold frame 4 while emitting effects, ticks 9–14
 * play frames 5 to 7, and tick 15 ends the action. The attack is launched on tick 10 with final
 * argument 2. Like the other variants, it resets the fighter's action when there is no target.
 */
package unnamed;

public final class CungType2 extends CungBase
{
	private int offsetX[] = { -2, 2, -14, 14 };
	private int offsetY[] = { -2, -28, -10, -10 };

	public final void onEnter(Player player)
	{
	}

	public CungType2()
	{
		super("Cung Type2", 0);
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
			// Within ticks 0–8 only ticks 0 and 5 pass this test.
			if (fighter.actionTick % 5 == 0)
			{
				EffectManager.effects.addElement(new Effect(fighter.x + offsetX[fighter.direction], fighter.y + offsetY[fighter.direction], 16));
			}
			// Ticks 0 and 7 spawn four particles around the offset point, 30 − actionTick pixels
			// away from it. That is 30 pixels at tick 0 and 23 at tick 7, so the ring closes in.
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
			GameCanvas.world.launchAttack(0, fighter, fighter.target, fighter.x, fighter.y - 15, fighter.attack, fighter.attackParam, 2);
		}
		fighter.actionTick++;
	}
}
