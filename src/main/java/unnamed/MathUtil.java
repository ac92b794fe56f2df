package unnamed;

public final class MathUtil
{
	/**
	 * The direction of (dx, dy), y up, in whole degrees 0 to 359 with 0 right and 90 up: the degree
	 * whose unit vector lies furthest along (dx, dy). (0, 0) gives 0.
	 */
	public static int angle(int dx, int dy)
	{
		int best = 0;
		double most = 0;
		for (int a = 0; a < 360; a++)
		{
			double along = dx * Math.cos(Math.toRadians(a)) + dy * Math.sin(Math.toRadians(a));
			if (along > most)
			{
				most = along;
				best = a;
			}
		}
		return best;
	}
}
