/*
 * A Runnable that defers a call to RuntimeWebViewClient.setLessonActive with the captured page
 * index, WebView, URL string, preview host and reload flag, so the activation can be posted and
 * run later.
 */
package app.lesson;

import android.webkit.WebView;

import app.plugin.RuntimeWebViewClient;

public final class DelayedWebViewLoad implements Runnable {
    public final int index;
    public final WebView webView;
    public final LessonPreviewView host;
    public final String url;
    public final boolean reload;

    public DelayedWebViewLoad(int pageNumber, WebView webView, String lessonJson, LessonPreviewView previewView, boolean rid) {
        this.index = pageNumber;
        this.host = previewView;
        this.url = lessonJson;
        this.webView = webView;
        this.reload = rid;
    }

    @Override
    public final void run() {
        // The index is passed on incremented by one, so a stored index of 0 arrives as 1.
        RuntimeWebViewClient.setLessonActive(this.index + 1, this.webView, this.url, this.host, this.reload);
    }
}
