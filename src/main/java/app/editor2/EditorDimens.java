package app.editor2;

/**
 * Editor layout sizes in dp. The keyboard-visibility coroutine (CleanupCoroutine) reads spacing
 * before it syncs the focus state.
 */
public final class EditorDimens {
    public static final float spacing = 8;

    private EditorDimens() {
    }
}
