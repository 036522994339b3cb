// Stand-in for a Compose UI / foundation / material3 class, written from its callers. Kind 4 is the WebView start-up's
// callback holder (androidx.webkit): the executor the start-up runs on and the callback it reports to.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class LayoutCache {
    public Object value;
    public final int kind;
    public final java.util.concurrent.ExecutorService executor;
    public final Object callback;

    public LayoutCache(int p0, java.util.concurrent.ExecutorService p1, Object p2) {
        this.kind = p0;
        this.executor = p1;
        this.callback = p2;
    }
}
