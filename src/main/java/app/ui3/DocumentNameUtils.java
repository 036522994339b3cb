package app.ui3;

import app.editor2.NoteEditor;

/**
 * The editor's style panel and style row (StyleUpdater kinds 0 and 1), whose bodies the code does not hold:
 * each is an empty box at its place in the tree.
 */
public final class DocumentNameUtils {
    private DocumentNameUtils() {
    }

    public static void renderStyle(u.t_2 scope, NoteEditor editor, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void renderStyleRow(u.t_2 scope, NoteEditor editor, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** A progress overlay (CanvasStepAction kind 0): the text it is handed; the rest of its body is not held. */
    public static void progressOverlay(int done, int total, String text, T2.a_2 onCancel, W.G_2 composer, int changed) {
        app.editor2.StreamReader.bodyText(text, composer, 0);
    }
}
