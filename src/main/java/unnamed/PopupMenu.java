/*
 * Shows a scrolling popup list of MenuEntry labels. open sizes and places the panel from the
 * labels and resets cursor and scroll. Each frame, slideIn moves drawY up toward menuY and draw
 * eases scroll toward targetScroll and paints the rows. handleInput moves the wrapping cursor or
 * runs the chosen entry's action. open must succeed once before the other methods are called,
 * since they read items.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class PopupMenu
{
	public boolean active;
	private Vector items;
	private int cursor;
	private int menuX;
	private int menuY;
	private int menuWidth;
	private int menuHeight;
	private int drawY;
	private int scrollDelta;
	private int scrollVelocity;
	private int targetScroll;
	private int scroll = 0;
	private int maxScroll = 0;

	public final void randomizeCursor()
	{
		cursor = GameMap.random.nextInt(items.size());
		// Keeps the cursor on the third visible row. With lineHeight 20 and ten items, maxScroll
		// is 120; cursor 5 gives 60, and cursor 9 gives 140, which is clamped to 120.
		targetScroll = cursor * Layout.lineHeight - (Layout.lineHeight << 1);
		if (targetScroll < 0)
		{
			targetScroll = 0;
		}
		if (targetScroll > maxScroll)
		{
			targetScroll = maxScroll;
		}
	}

	public final void open(Vector vector, int placement)
	{
		// An empty vector leaves the menu unchanged, including its active flag.
		if (vector.size() <= 0)
		{
			return;
		}
		items = vector;
		menuWidth = 0;
		menuHeight = 0;
		for (int j = 0; j < vector.size(); j++)
		{
			MenuEntry entry = (MenuEntry)vector.elementAt(j);
			int width;
			if ((width = TextFont.boldFont.stringWidth(entry.label)) > menuWidth)
			{
				menuWidth = width;
			}
			menuHeight += Layout.lineHeight;
		}

		// Width is the widest bold label plus 10, at least 100. Height shows at most four lines,
		// plus 4 pixels of border.
		menuWidth += 10;
		if (menuWidth < 100)
		{
			menuWidth = 100;
		}
		if (menuHeight > Layout.lineHeight << 2)
		{
			menuHeight = Layout.lineHeight << 2;
		}
		menuHeight += 4;
		// Default placement puts the panel's bottom 27 pixels above the screen's bottom edge.
		menuY = GameCanvas.height - 27 - menuHeight;
		if (placement == 0)
		{
			menuX = 2;
		}
		else if (placement == 1)
		{
			menuX = GameCanvas.width - menuWidth - 2;
		}
		else if (placement == 2)
		{
			menuX = (GameCanvas.width >> 1) - (menuWidth >> 1);
			// The shift binds after the subtraction, so this centres the panel vertically.
			menuY = GameCanvas.height - menuHeight >> 1;
		}
		else
		{
			menuX = (GameCanvas.width >> 1) - (menuWidth >> 1);
		}
		if (GameCanvas.height < 200)
		{
			menuY += 10;
		}
		// drawY starts one line above the bottom so that slideIn can animate the panel up into
		// menuY.
		drawY = GameCanvas.height - Layout.lineHeight;
		active = true;
		cursor = 0;
		// Four rows are visible, so scrolling is only needed past four items.
		maxScroll = (items.size() - 4) * Layout.lineHeight;
		if (maxScroll < 0)
		{
			maxScroll = 0;
		}
		scroll = 0;
		targetScroll = 0;
	}

	public final void handleInput()
	{
		// Keys 2 and 8 move the cursor up and down, wrapping at either end, and recompute
		// targetScroll the same way as randomizeCursor.
		if (GameCanvas.keys[2])
		{
			cursor--;
			if (cursor < 0)
			{
				cursor = items.size() - 1;
			}
			targetScroll = cursor * Layout.lineHeight - (Layout.lineHeight << 1);
			if (targetScroll < 0)
			{
				targetScroll = 0;
			}
			if (targetScroll > maxScroll)
			{
				targetScroll = maxScroll;
			}
		}
		else if (GameCanvas.keys[8])
		{
			cursor++;
			if (cursor > items.size() - 1)
			{
				cursor = 0;
			}
			targetScroll = cursor * Layout.lineHeight - (Layout.lineHeight << 1);
			if (targetScroll < 0)
			{
				targetScroll = 0;
			}
			if (targetScroll > maxScroll)
			{
				targetScroll = maxScroll;
			}
		}
		else if (GameCanvas.keys[5] || GameCanvas.keys[12])
		{
			// active is cleared before the action runs, so an action that opens the menu again
			// leaves it active.
			active = false;
			((MenuEntry)items.elementAt(cursor)).action.run();
		}
		else if (GameCanvas.keys[13])
		{
			active = false;
		}
		// Key state is cleared on every call, whichever branch ran.
		GameCanvas.clearKeys();
	}

	public final void draw(Graphics graphics)
	{
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		// ease the scroll offset towards its target
		if (scroll != targetScroll)
		{
			// Velocity keeps a 4-bit fraction between frames. For example, target 60 from scroll 0
			// moves 15 pixels, then 11, roughly a quarter of the remaining gap per frame.
			scrollDelta = targetScroll - scroll << 2;
			scrollVelocity += scrollDelta;
			scroll += scrollVelocity >> 4;
			scrollVelocity &= 0xf;
			if (scroll < 0)
			{
				scroll = 0;
			}
		}
		// The clip fixes the visible window at menuY, so rows scrolled above it, and the part of
		// the panel still below it while sliding in, are cut off.
		graphics.setClip(menuX - 2, menuY - 2, menuWidth + 5, menuHeight + 5);
		graphics.setColor(0xb5b5b5);
		graphics.fillRect(menuX - 2, menuY - 2, menuWidth + 4, menuHeight + 5);
		graphics.setColor(0x21494a);
		graphics.fillRect(menuX, drawY, menuWidth, menuHeight);
		graphics.translate(menuX + 5, drawY + 2);
		for (int i = 0; i < items.size(); i++)
		{
			TextFont font = TextFont.plainFont;
			if (i == cursor)
			{
				graphics.setColor(0xaf6700);
				graphics.fillRect(-3, i * Layout.lineHeight - scroll, menuWidth - 4, Layout.lineHeight);
				font = TextFont.boldFont;
			}
			font.drawString(graphics, ((MenuEntry)items.elementAt(i)).label, 0, 3 + i * Layout.lineHeight - scroll, 0);
		}

		// Translation and clip are reset so that later drawing is neither offset nor cut.
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.setClip(-1000, -1000, 2000, 2000);
	}

	public final void slideIn()
	{
    if (drawY > menuY)
    {
      int step;
      // Halves the remaining gap each frame but moves at least 1, and never past menuY: a gap of
      // 40 goes to 20, 10, 5, 3, 2, 1, 0.
      if ((step = drawY - menuY >> 1) <= 0)
      {
        step = 1;
      }
      drawY -= step;
    }
  }

    static
    {
        Static.regClass(6);
        initStatics();
    }

    public static void initStatics()
    {
    }

    public static void clearStatics()
    {
    }
}
