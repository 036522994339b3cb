// Stand-in for AndroidX's content capture compat (ContentCaptureSessionCompat) under a later name: hands on to the platform.
package app.autofill;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillCompat {
    private AutofillCompat() {
    }

    /** The autofill id of a virtual child of the view whose id is given. */
    public static AutofillId resolveAutofillId(ContentCaptureSession session, AutofillId parent, long virtualChildId) {
        return session.newAutofillId(parent, virtualChildId);
    }
}
