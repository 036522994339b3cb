package app.ui.compose;

import kotlin.jvm.functions.Function1;

/**
 * Dispose result chosen by kind. Kind 1 takes out of the holder's listeners the callback that
 * ListenerRegistration added when its effect entered.
 */
public final class ListenerRemoval implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final LayoutHolder holder;
    public final Function1 callback;

    public ListenerRemoval(int kind, LayoutHolder holder, Function1 callback) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        if (this.kind == 1) {
            this.holder.listeners.remove(this.callback);
        }
    }
}
