package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Something EffectManager steps once a tick with onComplete and drops once finished.
 */
public abstract class Sprite
{
	public boolean finished;

	public abstract void draw(Graphics graphics);

	public abstract void onComplete();
}
