package app.editor2;

/**
 * Actions of the editor's toolbar and its menus.
 */
public final class ActionDispatch {
    private ActionDispatch() {
    }

    /** Writes a flag of a toolbar menu. */
    public static void applyFlag(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    /** Writes the open state of a dialog. */
    public static void updateState(W.Z_2 state, boolean value) {
        state.setValue(value);
    }
}
