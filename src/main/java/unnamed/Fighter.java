package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An entity with an action driven by its skill. direction is 0 down, 1 up, 2 left, 3 right.
 */
public class Fighter extends Entity
{
	public Entity target;
	public int pose;
	public int frame;
	public int action;
	public int actionTick;
	public int attack;
	public int attackParam;
	public int direction;
	public CungBase skill;

	/**
	 * Draws cell frame (0 when negative) of the sheet of pose, with the feet at x, y.
	 */
	public final void draw(Graphics graphics)
	{
		WpaFrame sheet = Resources.sheet(pose);
		graphics.drawRegion(sheet.image, (frame < 0 ? 0 : frame) * sheet.frameWidth, 0, sheet.frameWidth, sheet.frameHeight, 0, x, y,
				Graphics.BOTTOM | Graphics.HCENTER);
	}
}
