package app.editor2;

/**
 * The home menu's view picker (kind 0): picking a view closes the menu in place of the home content and hands the
 * view to the screen's callback.
 */
public final class SelectViewAction implements T2.c_2 {
    public final T2.c_2 callback;
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public SelectViewAction(T2.c_2 callback, androidx.compose.runtime.MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object view) {
        state.setValue(Boolean.FALSE);
        callback.h(view);
        return kotlin.Unit.INSTANCE;
    }
}
