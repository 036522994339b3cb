// Stand-in for androidx.webkit.WebViewCompat's provider cache under the shrunk name S1.g_2 (a = the adapters by WebView).
package S1;

import java.util.WeakHashMap;

public final class g_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private g_2() {
    }
}
