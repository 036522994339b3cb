// Stand-in for androidx.webkit.internal.WebViewProviderFactory under the shrunk name T1.n_2, the members its shrunk
// implementation keeps: a = getWebViewFeatures, b and d = the two startUpWebView forms, createWebView, getStatics.
package T1;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface n_2 {
    String[] a();

    void b(S1.h_2 config, S1.e_2 callback);

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    void d(S1.h_2 config, q.o_2 receiver);

    StaticsBoundaryInterface getStatics();
}
