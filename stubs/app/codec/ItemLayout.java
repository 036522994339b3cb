// Stand-in for the Compose layout result that a layout callback hands on (ListenerRegistration kind 0), under the
// later name app.codec.ItemLayout; the callers only store and pass it.
package app.codec;

public class ItemLayout {
}
