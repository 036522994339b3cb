/*
 * WebView client that evaluates a script after a page finishes, unless the loaded flag is already
 * set. It also stops all navigation and answers every resource request with an empty body. The
 * loaded flag and the callback are passed on to StringValueCallback with the evaluation.
 */
package app.lesson;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SandboxWebViewClient extends WebViewClient {
    /**
     * The same AtomicBoolean is handed to StringValueCallback, so both objects see one shared
     * flag.
     */
    public final AtomicBoolean loaded;
    public final String script;
    public final e3.g_2 callback;

    public SandboxWebViewClient(final AtomicBoolean loaded, final String script, final e3.g_2 callback) {
        this.loaded = loaded;
        this.script = script;
        this.callback = callback;
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        U2.j_2.f("view", view);
        // Once the flag is true, later page-finished events do not run the script again.
        if (this.loaded.get()) {
            return;
        }
        view.evaluateJavascript(this.script, new StringValueCallback(this.loaded, this.callback));
    }

    // Every resource request is answered with an empty body, so the page cannot load anything.
    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        U2.j_2.f("view", view);
        U2.j_2.f("request", request);
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        U2.j_2.f("view", view);
        U2.j_2.f("request", request);
        // Returning true means the WebView itself loads nothing for any link or redirect.
        return true;
    }
}
