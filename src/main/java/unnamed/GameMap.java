package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The map: its objects, the camera and the view. loadMode 1 loads an object's def when the object
 * is made.
 */
public final class GameMap
{
	public static Random random = new Random();
	public static int loadMode;
	public static int cameraX;
	public static int cameraY;
	public static int viewWidth;
	public static int viewHeight;
	public static Vector objects;

	public static int abs(int i)
	{
		return i < 0 ? -i : i;
	}

	public static void draw(Graphics graphics)
	{
		for (int i = 0; i < objects.size(); i++)
		{
			((SpriteObject) objects.elementAt(i)).draw(graphics);
		}
	}
}
