/*
 * Menu action that resumes GameCanvas.world; the constructor stores nothing.
 */
package unnamed;

public final class ResumeAction implements Action
{
	ResumeAction(MenuScreen screen)
	{
	}

	public final void run()
	{
		GameCanvas.world.resume();
	}
}
