/*
 * Serves two WebView roles, chosen by kind. For kind 0 it answers runtime-origin requests from app
 * assets and gives everything else an empty text response. When the runtime index page finishes,
 * it completes the bridge's initDeferred. For lesson pages it refuses every navigation and
 * subresource. When a lesson page finishes, it queues follow-up work and, unless the lesson is
 * blank, calls setLessonActive to activate the lesson through a page script hook.
 */
package app.plugin;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import app.lesson.JsResultCallback2;
import app.lesson.LessonPreviewView;
import app.lesson.WebViewTask;
import app.text.ContentPageRunnable;

/**
 * kind picks the role: 0 serves the plugin runtime page, with payload as its asset loader and
 * owner as its JsBridge. Any other value drives a lesson page, with payload as the LessonPreviewView and
 * owner as a WebView.
 */
public final class RuntimeWebViewClient extends WebViewClient {
    public final int kind;
    public final Object payload;
    public final Object owner;

    public RuntimeWebViewClient(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every kind takes the default branch and returns true, so the WebView never follows a
        // navigation on its own.
        switch (this.kind) {
            default: {
                U2.j_2.f("view", view);
                U2.j_2.f("request", request);
                return true;
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 0: {
                U2.j_2.f("view", view);
                U2.j_2.f("request", request);
                // Only the appassets.androidplatform.net host with a path under
                // /assets/plugin-runtime/ reaches the matchers; any other request, or one no
                // matcher handles, falls through to the empty response at the end of the case.
                if (U2.j_2.b(request.getUrl().getHost(), "appassets.androidplatform.net")) {
                    String urlPath = request.getUrl().getPath();
                    if (urlPath != null && c3.o_2.q0(urlPath, "/assets/plugin-runtime/", false)) {
                        Object object = this.payload;
                        Uri url = request.getUrl();
                        // Matchers are tried in list order, and the first that yields a handler
                        // answers the request, even if opening its asset then fails.
                        for (Object item : ((S1.d_2) object).b) {
                            S1.c_2 pathMatcher = (S1.c_2) item;
                            String prefix = pathMatcher.b;
                            S1.b_2 pathHandler;
                            // Only https requests on the matcher's authority and path prefix are served
                            if (url.getScheme().equals("http")
                                    || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                                    || !url.getAuthority().equals(pathMatcher.a) || !url.getPath().startsWith(prefix)) {
                                pathHandler = null;
                            } else {
                                pathHandler = pathMatcher.c;
                            }
                            if (pathHandler == null) continue;
                            // replaceFirst treats prefix as a regular expression; with a prefix of
                            // /assets/, the path /assets/plugin-runtime/index.html becomes
                            // plugin-runtime/index.html.
                            String path = url.getPath().replaceFirst(prefix, "");
                            WebResourceResponse webResourceResponse;
                            try {
                                E1.o_2 assetHelper = pathHandler.a;
                                String assetPath;
                                // Drops one leading slash so /plugin-runtime/app.js opens as
                                // plugin-runtime/app.js; a lone "/" is left unchanged.
                                if (path.length() > 1 && path.charAt(0) == '/') {
                                    assetPath = path.substring(1);
                                } else {
                                    assetPath = path;
                                }
                                // 2 = AssetManager.ACCESS_STREAMING
                                InputStream stream = assetHelper.a.getAssets().open(assetPath, 2);
                                // Assets ending in .svgz are decompressed with GZIP before being
                                // served.
                                InputStream body = assetPath.endsWith(".svgz") ? new GZIPInputStream(stream) : stream;
                                String mimeType = E1.o_2.b(path);
                                webResourceResponse = new WebResourceResponse(mimeType, null, body);
                            } catch (IOException e) {
                                Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
                                // A failed open still returns a response, with null MIME type,
                                // encoding and body, instead of trying the next matcher.
                                webResourceResponse = new WebResourceResponse(null, null, null);
                            }
                            return webResourceResponse;
                        }
                    }
                }
                // A non-null response stops the WebView from loading the URL itself, so requests
                // outside the runtime path get an empty UTF-8 text body.
                return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
            }
            default: {
                U2.j_2.f("view", view);
                U2.j_2.f("request", request);
            }
        }
        // Lesson clients give every intercepted request this same empty body.
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            case 0: {
                U2.j_2.f("view", view);
                // Only the runtime index page completes initDeferred; any other finished load is
                // ignored.
                if (!U2.j_2.b(url, "https://appassets.androidplatform.net/assets/plugin-runtime/index.html")) return;
                ((JsBridge) this.owner).initDeferred.complete(kotlin.Unit.INSTANCE);
                return;
            }
            default: {
            }
        }
        U2.j_2.f("view", view);
        // The finished view gets two posted tasks: a ContentPageRunnable that also receives owner
        // as a second WebView, and a WebViewTask delayed by 250 ms.
        LessonPreviewView lesson = (LessonPreviewView) this.payload;
        WebView retryView = (WebView) this.owner;
        view.post(new ContentPageRunnable(lesson, view, retryView, 3));
        view.postDelayed(new WebViewTask(lesson, 4), 250L);
        // A blank lesson stops here, after both tasks are already queued.
        if (lesson.blank) return;
        String retryHtml = lesson.sourceHtml;
        boolean content1 = false;
        if (retryHtml != null) {
            // The content-v1 marker comment in the source HTML makes setLessonActive wait for
            // window.__contentReady.
            content1 = c3.o_2.q0(retryHtml, "<!--paperlab:content-v1-->", false);
        }
        // Starts at 0 and is passed through to JsResultCallback2.
        int lessonIndex = 0;
        setLessonActive(lessonIndex, view, retryHtml, lesson, content1);
    }

    /**
     * Does nothing unless the lesson is not blank, its sourceHtml still equals html and the view
     * is attached, so a call carrying older html is dropped. The script returns false when the
     * hook is missing. Otherwise it calls the hook with owner.active and returns true, or the
     * value of window.__contentReady === true when waitForContent is set. That result and all the
     * arguments go to JsResultCallback2.
     */
    public static final void setLessonActive(int lessonIndex, WebView view, String html, LessonPreviewView owner, boolean waitForContent) {
        if (!owner.blank && U2.j_2.b(owner.sourceHtml, html) && view.isAttachedToWindow()) {
            // Calls the page's __lessonSetActive hook if it exists
            String readyCheck = waitForContent ? "window.__contentReady === true" : "true";
            view.evaluateJavascript("window.__lessonSetActive ? (window.__lessonSetActive(" + owner.active + "), " + readyCheck + ") : false", new JsResultCallback2(lessonIndex, view, html, owner, waitForContent));
        }
    }
}
