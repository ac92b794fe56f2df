package unnamed;

/**
 * Classes with static tables register here, so the MIDlet can free the tables on exit and
 * restore them on the next start.
 */
public final class Static
{
	private static boolean[] registered = new boolean[7];

	public static void regClass(int id)
	{
		registered[id] = true;
	}

	public static void clearStatics()
	{
		if (registered[3])
		{
			PathEffect.clearStatics();
		}
		if (registered[6])
		{
			PopupMenu.clearStatics();
		}
	}

	public static void initStatics()
	{
		if (registered[3])
		{
			PathEffect.initStatics();
		}
		if (registered[6])
		{
			PopupMenu.initStatics();
		}
	}
}
