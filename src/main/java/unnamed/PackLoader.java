package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * A pack is a resource folder and each of its entries a file in it. open makes reader the open
 * pack, close lets it go.
 */
public final class PackLoader
{
	public static PackLoader reader;
	private String path;

	private PackLoader(String path)
	{
		this.path = path;
	}

	public static void open(String path)
	{
		reader = new PackLoader(path);
	}

	public static void close()
	{
		reader = null;
	}

	/**
	 * null where the entry is not an image.
	 */
	public static Image loadImage(String name)
	{
		try
		{
			return Image.createImage(reader.openStream(name));
		}
		catch (IOException exception)
		{
			return null;
		}
	}

	public final InputStream openStream(String name)
	{
		return PackLoader.class.getResourceAsStream(path + "/" + name);
	}
}
