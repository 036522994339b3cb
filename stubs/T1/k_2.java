// Stand-in for androidx.webkit.internal.WebViewFeatureInternal under the shrunk name T1.k_2: each field is one feature,
// b() = isSupportedByWebView. Hands on to the real features of the androidx.webkit AAR.
package T1;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class k_2 {
    /** WEB_MESSAGE_ARRAY_BUFFER */
    public static final k_2 a = new k_2(WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER);
    /** WEB_MESSAGE_LISTENER */
    public static final k_2 c = new k_2(WebViewFeatureInternal.WEB_MESSAGE_LISTENER);
    /** ASYNC_WEBVIEW_STARTUP_ASYNC_STARTUP_LOCATIONS */
    public static final k_2 f = new k_2(WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP_ASYNC_STARTUP_LOCATIONS);
    /** PROVIDER_WEAKLY_REF_WEBVIEW */
    public static final k_2 g = new k_2(WebViewFeatureInternal.PROVIDER_WEAKLY_REF_WEBVIEW);

    private final ApiFeature feature;

    private k_2(ApiFeature feature) {
        this.feature = feature;
    }

    public boolean b() {
        return feature.isSupportedByWebView();
    }
}
