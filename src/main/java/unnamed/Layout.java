/*
 * A single mutable static holding the height of one line.
 */
package unnamed;

public final class Layout
{
	public static int lineHeight = 20;
}
