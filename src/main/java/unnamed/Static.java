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

	public static void clears()
	{
		if (registered[3])
		{
			PathEffect.clears();
		}
		if (registered[6])
		{
			PopupMenu.clears();
		}
	}

	public static void cinitclone()
	{
		if (registered[3])
		{
			PathEffect.cinitclone();
		}
		if (registered[6])
		{
			PopupMenu.cinitclone();
		}
	}
}
