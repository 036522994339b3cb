// Hand-written stand-in for Compose foundation's lazy item provider: the scope its items are composed in (owner) and
// the content the list was built with (source), whose intervals hold the items.
package itemlist;

public class ItemsHolder {
    public Object owner;
    public Content source;

    /** The list's content: its items as intervals. */
    public static class Content {
        public providers.ItemsProvider provider;
    }
}
