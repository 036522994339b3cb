// Stand-in for AndroidX's text classification compatibility helper: the platform's own classes do the work.
package app.webview.adapter;

import android.view.textclassifier.TextClassificationContext;

/** The text classification calls the text helpers make (platform API 26, the app's minimum SDK). */
public final class TextClassificationApi {
    private TextClassificationApi() {
    }

    /** Nothing to load: the classes are part of every platform the app runs on. */
    public static void ensureApi() {
    }

    public static TextClassificationContext.Builder contextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
