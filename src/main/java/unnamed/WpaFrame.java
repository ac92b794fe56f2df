/*
 * Opens the pack for a group and index and loads its image. It then reads the frame width and
 * height as two ints from a companion data entry and closes the pack.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.lcdui.Image;

public final class WpaFrame
{
	public int frameWidth;
	public int frameHeight;
	public Image image;

	public WpaFrame(int group, int index)
	{
		PackLoader.open("/wpa/" + group + index);
		image = PackLoader.loadImage("wpa_" + group + "_" + index);
		InputStream stream = PackLoader.reader.openStream("wpa_" + group + "_" + index + "_data");
		frameWidth = Resources.readInt(stream);
		frameHeight = Resources.readInt(stream);
		PackLoader.close();
	}
}
