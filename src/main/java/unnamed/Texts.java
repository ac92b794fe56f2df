package unnamed;

public final class Texts
{
	/**
	 * Shown for attack effect types 1 (a miss) and 2 (a status hit). Type 0 shows no name.
	 */
	public static String[] effectNames = { "", "Miss", "Stun" };
}
