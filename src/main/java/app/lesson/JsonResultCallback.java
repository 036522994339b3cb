/*
 * Receives a string result from a WebView, parses it as one JSON value and resumes a waiting
 * continuation with that value. Nothing is resumed once the continuation is no longer active.
 */
package app.lesson;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import F2.ResultFailure;
import app.coroutines.ContinuationSink;
import a.ResultKt;

import org.json.JSONTokener;

public final class JsonResultCallback implements ValueCallback {
    public final /* synthetic */ ContinuationSink $continuation;

    public /* synthetic */ JsonResultCallback(ContinuationSink continuationSink, WebView webView) {
        this.$continuation = continuationSink;
    }

    @Override
    public final /* bridge */ /* synthetic */ void onReceiveValue(Object obj) {
        String str = (String) obj;
        ContinuationSink continuationSink = this.$continuation;
        if (continuationSink.isActive()) {
            Object result;
            try {
                result = new JSONTokener(str).nextValue();
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // For example, the text 42 resumes with a number. Any Throwable from nextValue is
            // turned into a failure and sent as null.
            continuationSink.resume(result instanceof ResultFailure ? null : result);
        }
    }
}
