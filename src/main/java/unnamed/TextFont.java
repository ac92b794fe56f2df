/*
 * Fixes a small system font of one style to one colour; drawString sets both on the Graphics
 * before drawing, so later drawing on that Graphics inherits them.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * An lcdui Font with the colour it is drawn in.
 */
public final class TextFont
{
	/**
	 * White plain and yellow bold are the only instances, as the constructor is private.
	 */
	public static TextFont plainFont = new TextFont(Font.STYLE_PLAIN, 0xffffff);
	public static TextFont boldFont = new TextFont(Font.STYLE_BOLD, 0xffff00);
	private Font font;
	private int color;

	private TextFont(int style, int color)
	{
		font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
		this.color = color;
	}

	public final int stringWidth(String s)
	{
		return font.stringWidth(s);
	}

	public final void drawString(Graphics graphics, String s, int x, int y, int anchor)
	{
		graphics.setFont(font);
		graphics.setColor(color);
		graphics.drawString(s, x, y, anchor);
	}
}
