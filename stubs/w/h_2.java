// Hand-written stand-in for Compose foundation's LazyListScope: collects the items that a LazyColumn composes. It is
// app.lazy.LazyListScope too, the later name the library's list builder (PatternSectionsBuilder) adds its items by, and
// androidx.compose.foundation.lazy.LazyListScope, the name the page panel's outline list (ScreenCallbacks kind 4) adds by.
package w;

public class h_2 extends M0.LazyItems implements app.lazy.LazyListScope, androidx.compose.foundation.lazy.LazyListScope {
    /** item$default(scope, key, content, mask) */
    public static void q(w.h_2 scope, java.lang.String key, Object content, int mask) { scope.p((mask & 1) != 0 ? null : key, null, content); }
    /** items$default(scope, count, itemContent) */
    public static void s(w.h_2 scope, int count, Object itemContent) { scope.r(count, null, null, itemContent); }
    /** item(key, contentType, content) */
    public void p(java.lang.String key, java.lang.String contentType, Object content) { addItem(key, content); }
    /** items(count, key, contentType, itemContent) */
    public void r(int count, Object key, Object contentType, Object itemContent) { addItems(count, key, itemContent); }
    @Override
    public void item(java.lang.String key, java.lang.String contentType, Object content) { p(key, contentType, content); }
    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) { r(count, key, contentType, itemContent); }
}
