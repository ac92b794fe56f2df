/*
 * Fires a charged attack as several shots split from one attack value. computeCount maps
 * skillLevel to shotCount, and tick replays the Type2-style schedule, looping back to tick 8 after
 * each shot at tick 10 until shotsFired reaches shotCount. Each shot deals fighter.attack /
 * shotCount. shotsFired is cleared whenever the action ends or loses its target.
 */
package unnamed;

public final class CungType3 extends CungBase
{
	private int offsetX[] = { -2, 2, -14, 14 };
	private int offsetY[] = { -2, -28, -10, -10 };
	private int skillLevel;
	private byte shotCount;
	private int shotsFired;

	public final void onEnter(Player player)
	{
	}

	/**
	 * Only stores the level; shotCount changes when computeCount is next called.
	 */
	public final void setLevel(int level)
	{
		skillLevel = level;
	}

	public final int computeCount()
	{
		// Levels 1–9 map to 3–8 shots. Any other level leaves shotCount as it was, which is 1
		// after construction.
		switch (skillLevel)
		{
		case 1:
		case 2:
		case 3:
			shotCount = 3;
			break;

		case 4:
		case 5:
			shotCount = 4;
			break;

		case 6:
			shotCount = 5;
			break;

		case 7:
			shotCount = 6;
			break;

		case 8:
			shotCount = 7;
			break;

		case 9:
			shotCount = 8;
			break;

		default:
			break;
		}
		return shotCount;
	}

	public CungType3()
	{
		super("Cung Type3", 0);
		shotCount = 1;
		shotsFired = 0;
	}

	public final void tick(Fighter fighter)
	{
		if (fighter.target == null)
		{
			fighter.frame = -1;
			fighter.action = 0;
			fighter.actionTick = 0;
			shotsFired = 0;
			return;
		}
		fighter.pose = 4;
		if (fighter.actionTick == 15)
		{
			fighter.frame = -1;
			fighter.action = 0;
			fighter.actionTick = 0;
			shotsFired = 0;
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
			// Integer division: attack 10 over 3 shots gives 3 per shot.
			GameCanvas.world.launchAttack(0, fighter, fighter.target, fighter.x, fighter.y - 15, fighter.attack / shotCount, fighter.attackParam, 2);
			shotsFired++;
			// rewind the animation until every shot has been fired
			if (shotsFired < shotCount)
			{
				// Set to 7 so that the increment below makes it 8, replaying ticks 8–10. With
				// shotCount 4, tick 10 is passed four times before the animation runs on to 15.
				fighter.actionTick = 7;
			}
		}
		fighter.actionTick++;
	}
}
