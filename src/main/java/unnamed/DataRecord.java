/*
 * Plain data holder for a typed, coded record whose name and text start empty.
 */
package unnamed;

public final class DataRecord
{
	public byte type;
	public short code;
	public String name;
	public String text;
	public byte level;
	public int value;
  private int created;

  public DataRecord()
	{
		name = "";
		text = "";
		level = 0;
		value = 0;
    created++;
	}
}
