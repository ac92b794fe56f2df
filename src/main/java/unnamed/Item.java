package unnamed;

/**
 * A parameter type of GameEventListener; nothing in the project sends it, so it holds nothing.
 */
public final class Item
{
}
