package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The screen and the game loop. keys[n] is digit n, with UP, DOWN and FIRE also at 2, 8 and 5,
 * the left soft key at 12 and the right one at 13.
 */
public final class GameCanvas extends Canvas implements Runnable
{
	public static World world;
	public static int width;
	public static int height;
	public static boolean[] keys = new boolean[14];
	public boolean running = true;

	public GameCanvas()
	{
		width = getWidth();
		height = getHeight();
		world = new World();
	}

	public static void clearKeys()
	{
		for (int i = 0; i < keys.length; i++)
		{
			keys[i] = false;
		}
	}

	protected final synchronized void keyPressed(int keyCode)
	{
		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9)
		{
			keys[keyCode - KEY_NUM0] = true;
		}
		else if (keyCode == -6)
		{
			keys[12] = true;
		}
		else if (keyCode == -7)
		{
			keys[13] = true;
		}
		else if (getGameAction(keyCode) == UP)
		{
			keys[2] = true;
		}
		else if (getGameAction(keyCode) == DOWN)
		{
			keys[8] = true;
		}
		else if (getGameAction(keyCode) == FIRE)
		{
			keys[5] = true;
		}
	}

	public final void run()
	{
		while (running)
		{
			// keyPressed waits, so no press is cleared before the world has seen it
			synchronized (this)
			{
				world.update();
			}
			repaint();
			serviceRepaints();
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException exception)
			{
			}
		}
	}

	protected final synchronized void paint(Graphics graphics)
	{
		world.draw(graphics);
	}
}
