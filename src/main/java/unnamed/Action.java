package unnamed;

/**
 * What a menu entry does when it is selected.
 */
public interface Action
{
	void run();
}
