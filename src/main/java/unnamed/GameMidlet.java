/*
 * Runs the MIDlet lifecycle: each start restores the registered static tables and shows the
 * canvas, and exit stops its loop and frees them.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMidlet extends MIDlet
{
	private GameCanvas canvas;

	protected final void startApp()
	{
		Static.initStatics();
		// Only the first start makes the canvas and starts its loop thread.
		if (canvas == null)
		{
			canvas = new GameCanvas();
			new Thread(canvas).start();
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected final void pauseApp()
	{
	}

	protected final void destroyApp(boolean unconditional)
	{
		if (canvas != null)
		{
			canvas.running = false;
		}
		Static.clearStatics();
	}
}
