package app.lesson;

import functions.Callback;

/** A lasso overlay's quick request button (SelectionOverlayContent): the tap hands the option to the overlay's callback. */
public final class DrawItem implements functions.Action, T2.a_2 {
    public final Callback callback;
    public final QuickOption option;
    public final int kind;

    public DrawItem(Callback callback, QuickOption option, int kind) {
        this.callback = callback;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object a() {
        callback.invoke(option);
        return kotlin.Unit.INSTANCE;
    }
}
