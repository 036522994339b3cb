// Hand-written stand-in for Compose UI's GlobalSnapshotManager under its short name: b is its "sent" flag, cleared by
// the apply loop (app.pipeline.ScriptInjectCoroutine case 2) before it sends the pending apply notifications.
package N0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class w0_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private w0_2() {
    }
}
