package app.interop;

import functions.Callback;

/** A callback that hands its value on to the one it wraps (kind 14: the assistant input bar's text changes). */
public final class CallbackWrapper implements Callback {
    public final Callback target;
    public final int kind;

    public CallbackWrapper(Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }
}
