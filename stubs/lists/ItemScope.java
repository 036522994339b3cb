// Stand-in for Compose foundation's LazyGridItemSpanScope under a later name: the span an item takes by default.
package lists;

public class ItemScope {
    public static final int DEFAULT_SIZE = 1;
}
