package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A floating text of World.showText: it moves by dy each tick and ends after ten ticks.
 */
public final class TextEffect extends Sprite
{
	private String text;
	private int x;
	private int y;
	private int color;
	private int dy;
	private int life;

	public TextEffect(String text, int x, int y, int color, int dy)
	{
		this.text = text;
		this.x = x;
		this.y = y;
		this.color = color;
		this.dy = dy;
	}

	public final void draw(Graphics graphics)
	{
		graphics.setColor(color == 1 ? 0xff4040 : 0xffff40);
		graphics.drawString(text, x, y, Graphics.BOTTOM | Graphics.HCENTER);
	}

	public final void onComplete()
	{
		y += dy;
		if (++life == 10)
		{
			finished = true;
		}
	}
}
