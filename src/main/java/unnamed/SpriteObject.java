/*
 * Holds a map object placed on 16-pixel tiles and draws its image when it overlaps the camera
 * view. The offset, size and image come from the definition at its index in Resources.objectDefs.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class SpriteObject
{
	private int tileX;
	public int tileY;
	public int index;

	public SpriteObject(int x, int y, int defIndex)
	{
		tileX = x;
		tileY = y;
		index = defIndex;
		// In load mode 1 the definition is loaded as soon as the object is made.
		if (GameMap.loadMode == 1)
		{
			Resources.loadObject(index);
		}
	}

	public final void draw(Graphics graphics)
	{
		// Any exception ends the call without drawing.
		try
		{
			// Tile 3 with offset 4 draws at pixel 52.
			int xDraw = (tileX << 4) + Resources.objectDefs[index].offsetX;
			int yDraw = (tileY << 4) + Resources.objectDefs[index].offsetY;
			// skip objects that lie outside the visible area
			if (xDraw < GameMap.cameraX - Resources.objectDefs[index].width)
			{
				return;
			}
			if (yDraw < GameMap.cameraY - Resources.objectDefs[index].height)
			{
				return;
			}
			if (xDraw > GameMap.cameraX + GameMap.viewWidth)
			{
				return;
			}
			if (yDraw > GameMap.cameraY + GameMap.viewHeight)
			{
				return;
			}
			graphics.drawImage(Resources.objectDefs[index].image, xDraw, yDraw, 0);
		}
		catch (Exception exception)
		{
		}
	}
}
