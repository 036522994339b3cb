package editor;

import app.editor2.NoteEditor;

/**
 * Composables of the editor screen that the reader content (app.ui.compose.ComposeContentLambda kinds 3 and 10)
 * calls. Their bodies are lost and their callers hand them only the editor, so they compose nothing yet: the
 * screen's toolbar, its dialogs, and the label of its menu item (whose text the callers do not show).
 */
public final class EditorScreen {
    /** The label of the editor's menu item (kind 10's text button); nothing is drawn yet. */
    public static final g0.e_2 menuItemLabel = new g0.e_2(0, (T2.f_2) (scope, composer, changed) -> F2.o_2.a, false);

    private EditorScreen() {
    }

    /** The editor screen's toolbar over the page. */
    public static void Toolbar(NoteEditor editor, W.G_2 composer, int changed) {
    }

    /** The editor screen's dialogs. */
    public static void Dialogs(NoteEditor editor, W.G_2 composer, int changed) {
    }
}
