package app.canvas;

import app.compose.Composer;
import app.editor2.NoteEditor;
import app.input.EditorLayoutState;
import app.ui.Modifier;

/**
 * The two-editor pane whose restart block is ScreenActionLambda kind 1. No file builds that kind,
 * so the pane is never shown: it draws nothing.
 */
public final class EditorPanels {
    private EditorPanels() {
    }

    public static void dualEditorPane(NoteEditor first, NoteEditor second, EditorLayoutState layout, boolean flag,
            Modifier modifier, Composer composer, int changed) {
    }
}
