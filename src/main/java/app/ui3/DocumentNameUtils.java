package app.ui3;

import app.editor2.NoteEditor;

/**
 * The composables that StyleUpdater kinds 0 and 1 run again: the editor's toolbar and side panel layers over the page,
 * WorkspaceScreenKt.ToolbarContent and SidebarContent under the names the restart block calls them by.
 */
public final class DocumentNameUtils {
    private DocumentNameUtils() {
    }

    public static void renderStyle(u.t_2 scope, NoteEditor editor, W.G_2 composer, int changed) {
        WorkspaceScreenKt.ToolbarContent(scope, editor, composer, changed);
    }

    public static void renderStyleRow(u.t_2 scope, NoteEditor editor, W.G_2 composer, int changed) {
        WorkspaceScreenKt.SidebarContent(scope, editor, composer, changed);
    }

    /** A progress overlay (CanvasStepAction kind 0): the text it is handed; the rest of its body is not held. */
    public static void progressOverlay(int done, int total, String text, T2.a_2 onCancel, W.G_2 composer, int changed) {
        app.editor2.StreamReader.bodyText(text, composer, 0);
    }
}
