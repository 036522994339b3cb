// Stand-in for androidx.webkit.internal.WebViewProviderAdapter under the shrunk name T1.m_2 (a = the provider);
// extends the real one.
package T1;

import androidx.webkit.internal.WebViewProviderAdapter;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class m_2 extends WebViewProviderAdapter {
    public final WebViewProviderBoundaryInterface a;

    public m_2(WebViewProviderBoundaryInterface provider) {
        super(provider);
        this.a = provider;
    }
}
