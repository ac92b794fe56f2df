package unnamed;

public final class Player extends Fighter
{
	public Player()
	{
		type = 1;
	}

	/**
	 * A hit stops the running action, the way the skills stop it.
	 */
	public final void onHit()
	{
		frame = -1;
		action = 0;
		actionTick = 0;
	}

	public final void onStatusHit()
	{
		onHit();
	}
}
