// Hand-written stand-in for androidx.core's IntentCompat.getParcelableExtra under a later name: the typed read of a SEND
// intent's stream extra; hands on to the real IntentCompat.
package intents;

import android.content.Intent;
import android.net.Uri;

public final class IntentExtras {
    private IntentExtras() {
    }

    public static Object getStreamUri(Intent intent) {
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
    }
}
