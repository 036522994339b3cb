/*
 * Handles the string that a WebView script evaluation returns and moves the preview host to its
 * next step. A result of "true" posts WebViewTask mode 2 to the host. Any other result, when retry
 * is enabled, schedules DelayedWebViewLoad on the WebView; once attempt reaches 120 it posts
 * WebViewTask mode 3 instead.
 */
package app.lesson;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import U2.j_2;

public final class JsResultCallback2 implements ValueCallback {
    public final int attempt;
    public final boolean canRetry;
    public final LessonPreviewView host;
    public final String url;
    public final WebView webView;

    public JsResultCallback2(int i, WebView webView, String str, LessonPreviewView lessonPreviewView, boolean z) {
        this.host = lessonPreviewView;
        this.url = str;
        this.canRetry = z;
        this.attempt = i;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String result = (String) obj;
        boolean areEqual = j_2.b(this.host.sourceHtml, this.url);
        LessonPreviewView lessonPreviewView = this.host;
        // The callback acts only if j_2.b finds host.sourceHtml equal to url and blank is false.
        // Otherwise the result is dropped, so a late answer for a url the host no longer holds
        // changes nothing.
        if (areEqual && !lessonPreviewView.blank) {
            if (j_2.b(result, "true")) {
                lessonPreviewView.post(new WebViewTask(lessonPreviewView, 2));
                return;
            }
            boolean z = this.canRetry;
            // Check again after 100 ms while fewer than 120 attempts were made.
            if (z && this.attempt < 120) {
                WebView webView = this.webView;
                webView.postDelayed(new DelayedWebViewLoad(this.attempt, webView, this.url, lessonPreviewView, z), 100L);
                return;
            } else {
                if (z) {
                    lessonPreviewView.post(new WebViewTask(lessonPreviewView, 3));
                    return;
                }
                return;
            }
        }
    }
}
