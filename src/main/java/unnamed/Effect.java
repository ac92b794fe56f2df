package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A short spark: type 11 hit, 12 status hit, 16 bow flash, 17 charge particle. It grows for
 * four ticks, then is finished.
 */
public final class Effect extends Sprite
{
	private int x;
	private int y;
	private int type;
	private int tick;

	public Effect(int x, int y, int type)
	{
		this.x = x;
		this.y = y;
		this.type = type;
	}

	public final void draw(Graphics graphics)
	{
		graphics.setColor(type == 11 ? 0xffffff : type == 12 ? 0xa040ff : type == 16 ? 0xffff80 : 0xffc000);
		int r = type == 17 ? 1 : tick + 2;
		graphics.drawArc(x - r, y - r, r << 1, r << 1, 0, 360);
	}

	public final void onComplete()
	{
		if (++tick == 4)
		{
			finished = true;
		}
	}
}
