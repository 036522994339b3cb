package app.editor2;

/**
 * The text panels that PreviewDispatch reruns (kinds 6 to 9; edit is both 7 and 8). Their bodies
 * are not in the first commit and nothing opens them yet: each is PageTools' plain dialog.
 */
public final class TextLabels {
    private TextLabels() {
    }

    public static final void labelPanel(NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        PageTools.panel(6, -1311012806, editor, onClose, composer, changed);
    }

    public static final void editPanel(NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        PageTools.panel(7, -1311012807, editor, onClose, composer, changed);
    }

    public static final void listPanel(NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        PageTools.panel(9, -1311012809, editor, onClose, composer, changed);
    }
}
