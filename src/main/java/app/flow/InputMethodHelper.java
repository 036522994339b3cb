/*
 * Wraps a view together with either a lazily created input method manager or a content capture
 * session, kept in host.
 */
package app.flow;

import app.actions.Listener;
import app.autofill.AutofillCompat;
import kotlin.Lazy;
import app.lazy.IconCache;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodHelper {
    /**
     * Which constructor ran decides the type: getInputMethodManager needs the Lazy, getAutofillId
     * needs the session, and calling the wrong one fails its cast.
     */
    public final Object host;
    public final View view;

    public InputMethodHelper(View view) {
        this.view = view;
        this.host = IconCache.lazy(new Listener(10, this));
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.host).getValue();
    }

    public InputMethodHelper(ContentCaptureSession contentCaptureSession, View view) {
        this.host = contentCaptureSession;
        this.view = view;
    }

    public AutofillId getAutofillId(long j) {
        // Returns null below API 29, where content capture sessions do not exist.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        ContentCaptureSession contentCaptureSession = (ContentCaptureSession) this.host;
        AutofillId autofillId = this.view.getAutofillId();
        return AutofillCompat.resolveAutofillId(contentCaptureSession, autofillId, j);
    }
}
