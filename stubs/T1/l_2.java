// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator's factory holder under the shrunk name T1.l_2: a is the
// WebView provider's factory, the real one from the androidx.webkit AAR.
package T1;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

public final class l_2 {
    public static final WebViewProviderFactory a = WebViewGlueCommunicator.getFactory();

    private l_2() {
    }
}
