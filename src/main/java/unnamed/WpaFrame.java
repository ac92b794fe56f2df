package unnamed;

import java.io.InputStream;

import javax.microedition.lcdui.Image;

public final class WpaFrame
{
	public int frameWidth;
	public int frameHeight;
	public Image image;

	/**
	 * The image and the width/height pair come from the same pack, so both reads happen before
	 * PackLoader.close.
	 */
	public WpaFrame(int group, int index)
	{
		PackLoader.open("/wpa/" + group + index);
		String s = "wpa_" + group + "_" + index;
		image = PackLoader.loadImage(s);
		s = "wpa_" + group + "_" + index + "_data";
		InputStream stream = PackLoader.reader.openStream(s);
		frameWidth = Resources.readInt(stream);
		frameHeight = Resources.readInt(stream);
		PackLoader.close();
	}
}
