package app.editor2;

/**
 * The home screen's menu flag: kind 8 (from the home content) shows the menu in its place, kind 7 (the menu's back)
 * returns to the home content.
 */
public final class DrawerStateAction implements T2.a_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public DrawerStateAction(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(kind == 8);
        return kotlin.Unit.INSTANCE;
    }
}
