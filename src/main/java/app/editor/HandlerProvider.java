package app.editor;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.jvm.functions.Function0;

/**
 * Lazy providers of the canvas controller's frame timing: kind 19 gives a Handler on the main looper (delayed
 * frame callbacks), kind 20 the main thread's Choreographer.
 */
public final class HandlerProvider implements Function0 {
    public final int kind;

    public HandlerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 19) return new Handler(Looper.getMainLooper());
        return Choreographer.getInstance();
    }
}
