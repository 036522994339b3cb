// Stand-in for androidx.webkit.internal.JavaScriptReplyProxyImpl under the shrunk name T1.g_2: the peer that replies to
// the page through the provider's reply proxy.
package T1;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class g_2 {
    public final JsReplyProxyBoundaryInterface a;

    public g_2(JsReplyProxyBoundaryInterface proxy) {
        this.a = proxy;
    }
}
