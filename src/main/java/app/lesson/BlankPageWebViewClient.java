/*
 * Keeps a WebView on whatever content it already holds. It reports a finished page through a
 * shared boolean state, answers every request with an empty plain-text body and cancels every
 * navigation.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import U2.Intrinsics;

import java.io.ByteArrayInputStream;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BlankPageWebViewClient extends WebViewClient {
    public final MutableState loadedState;

    public BlankPageWebViewClient(MutableState mutableState) {
        super();
        this.loadedState = mutableState;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter("view", webView);
        // Set on every finished page and never reset here, so once true it stays true for the life
        // of this client.
        this.loadedState.setValue(Boolean.TRUE);
    }

    // Every sub-resource request is answered with an empty body, so nothing is fetched
    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter("view", webView);
        Intrinsics.checkNotNullParameter("request", webResourceRequest);
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter("view", webView);
        Intrinsics.checkNotNullParameter("request", webResourceRequest);
        // Returning true tells WebView the URL was handled, so no navigation happens and the
        // current page stays.
        return true;
    }
}
