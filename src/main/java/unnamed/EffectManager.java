package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The running sprites. World makes both lists anew.
 */
public final class EffectManager
{
	public static Vector effects;
	public static Vector particles;

	/**
	 * Steps each sprite once and drops the finished ones. Sprites added meanwhile wait for the next
	 * tick.
	 */
	public static void update()
	{
		update(effects);
		update(particles);
	}

	private static void update(Vector sprites)
	{
		for (int i = sprites.size() - 1; i >= 0; i--)
		{
			Sprite sprite = (Sprite) sprites.elementAt(i);
			sprite.onComplete();
			if (sprite.finished)
			{
				sprites.removeElementAt(i);
			}
		}
	}

	public static void draw(Graphics graphics)
	{
		for (int i = 0; i < effects.size(); i++)
		{
			((Sprite) effects.elementAt(i)).draw(graphics);
		}
		for (int i = 0; i < particles.size(); i++)
		{
			((Sprite) particles.elementAt(i)).draw(graphics);
		}
	}
}
