package app.editor2;

/**
 * The text tool's option panel as the editor toolbar opens it. Its body is not in the first
 * commit: like the toolbar's other option panels (ActionDispatch), the plainest dialog over what
 * it is handed, closed by onDismiss.
 */
public final class TextToolPanel {
    private TextToolPanel() {
    }

    public static void TextOptions(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        ActionDispatch.editorDialog(-1311012919, editor, onDismiss, composer, changed,
                (c, flags) -> TextOptions(editor, onDismiss, c, flags));
    }
}
