package unnamed;

/**
 * Menu action that gives the hero a skill and resumes the world.
 */
public final class SkillAction implements Action
{
	private CungBase skill;

	SkillAction(CungBase skill)
	{
		this.skill = skill;
	}

	public final void run()
	{
		GameCanvas.world.hero.skill = skill;
		GameCanvas.world.resume();
	}
}
