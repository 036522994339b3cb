// Hand-written stand-in for Compose foundation's lazy list interval: the composable that draws one of its items.
package itemlist;

public class ItemHolder {
    public Item content;

    /** Composes the item at index (local to its interval) in the given scope. */
    public interface Item {
        void render(Object scope, int index, app.compose.Composer composer, int changed);
    }
}
