package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A map object's look: its image and where it stands from its tile.
 */
public final class ObjectDef
{
	public Image image;
	public int offsetX;
	public int offsetY;
	public int width;
	public int height;
}
