package app.editor2;

/**
 * The library's back handler while a subfolder is open (kind 2): leaves the subfolder, drops the focused note and
 * clears the selection.
 */
public final class BackActions implements T2.a_2 {
    public final int kind;
    public final W.Z_2 focusIdState;
    public final W.Z_2 focusedNoteState;
    public final k0.r navStack;
    public final k0.r selection;

    public BackActions(int kind, W.Z_2 focusIdState, W.Z_2 focusedNoteState, k0.r navStack, k0.r selection) {
        this.kind = kind;
        this.focusIdState = focusIdState;
        this.focusedNoteState = focusedNoteState;
        this.navStack = navStack;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        if (!navStack.isEmpty()) {
            navStack.remove(navStack.size() - 1);
        }
        focusIdState.setValue(null);
        focusedNoteState.setValue(null);
        selection.clear();
        return kotlin.Unit.INSTANCE;
    }
}
