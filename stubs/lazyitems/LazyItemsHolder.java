// Hand-written stand-in for Compose foundation's LazyListItemProviderImpl under another later name: the content the list
// was built with, whose intervals hold the items.
package lazyitems;

public class LazyItemsHolder {
    public Content source;

    /** The list's content (LazyListIntervalContent): its items as intervals. */
    public static class Content {
        public providers.ItemsProvider lazyProvider;
    }
}
