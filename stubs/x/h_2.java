// Hand-written stand-in for Compose foundation's LazyGridScope: collects the items that a lazy grid composes.
package x;

public class h_2 extends M0.LazyItems {
    /** item$default(scope, key, contentType, content, mask) */
    public static void q(x.h_2 scope, Object key, java.lang.String contentType, Object content, int mask) { scope.p((mask & 1) != 0 || key == null ? null : key.toString(), null, contentType, content); }
    /** item(key, span, contentType, content) */
    public void p(java.lang.String key, Object span, java.lang.String contentType, Object content) { addItem(key, content); }
    /** items(count, key, span, itemContent) */
    public void r(int count, Object key, Object span, Object itemContent) { addItems(count, key, itemContent); }
}
