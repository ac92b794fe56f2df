package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public final class Resources
{
	/**
	 * One per arrow kind, PathEffect.frameSizes[kind] wide and three frames tall.
	 */
	public static Image[] effectImages;
	public static ObjectDef[] objectDefs = new ObjectDef[2];
	private static WpaFrame[] sheets = new WpaFrame[6];

	public static void load()
	{
		effectImages = new Image[3];
		PackLoader.open("/effect");
		for (int i = 0; i < effectImages.length; i++)
		{
			effectImages[i] = PackLoader.loadImage("effect_" + i);
		}
		PackLoader.close();
	}

	/**
	 * Reads the def from the pack /obj/index: the image, then its offset from the tile.
	 */
	public static void loadObject(int index)
	{
		ObjectDef def = new ObjectDef();
		PackLoader.open("/obj/" + index);
		def.image = PackLoader.loadImage("obj_" + index);
		InputStream stream = PackLoader.reader.openStream("obj_" + index + "_data");
		def.offsetX = readInt(stream);
		def.offsetY = readInt(stream);
		PackLoader.close();
		def.width = def.image.getWidth();
		def.height = def.image.getHeight();
		objectDefs[index] = def;
	}

	/**
	 * A 4-byte big-endian int.
	 */
	public static int readInt(InputStream stream)
	{
		int value = 0;
		try
		{
			for (int i = 0; i < 4; i++)
			{
				value = value << 8 | stream.read();
			}
		}
		catch (IOException exception)
		{
		}
		return value;
	}

	/**
	 * The fighters' sheet of a pose, loaded the first time it is drawn.
	 */
	public static WpaFrame sheet(int pose)
	{
		if (sheets[pose] == null)
		{
			sheets[pose] = new WpaFrame(0, pose);
		}
		return sheets[pose];
	}
}
