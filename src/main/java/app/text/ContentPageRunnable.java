package app.text;

import android.content.Context;
import android.webkit.WebSettings;

import app.layout.LayoutCache;

/**
 * The runnables that the WebView start-up and a loaded lesson page post. Kind 2 starts the WebView on the start-up
 * executor: it loads the WebView (its default user agent needs the provider), hands the start-up callback the failure
 * or null when the WebView is ready, and shuts the executor down. Kind 3, posted when a lesson page has finished
 * loading, has no work its callers show.
 */
public final class ContentPageRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ContentPageRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 2) {
            return;
        }
        LayoutCache startup = (LayoutCache) this.second;
        Throwable failure = null;
        try {
            WebSettings.getDefaultUserAgent((Context) this.third);
        } catch (Throwable thrown) {
            failure = thrown;
        }
        try {
            ((functions.Callback) startup.callback).h(failure);
        } finally {
            startup.executor.shutdown();
        }
    }
}
