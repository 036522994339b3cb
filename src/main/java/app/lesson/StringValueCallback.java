/*
 * Passes the first value given to this Android ValueCallback on to target as a string and drops
 * every later value.
 */
package app.lesson;

import android.webkit.ValueCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StringValueCallback implements ValueCallback {
    public final AtomicBoolean done;
    public final e3.g_2 target;

    public StringValueCallback(AtomicBoolean done, e3.g_2 cancellableContinuation) {
        this.done = done;
        this.target = cancellableContinuation;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
        // compareAndSet lets only the first delivery through, even across threads, and target.i
        // runs only if target.y() also returns true.
        if (this.done.compareAndSet(false, true)) {
            e3.g_2 cont = this.target;
            if (cont.y()) {
                cont.i(result);
            }
        }
    }
}
