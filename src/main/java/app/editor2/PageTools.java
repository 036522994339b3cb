package app.editor2;

import app.plugin.PreviewDispatch;

/**
 * The page panels that PreviewDispatch reruns (kinds 1 to 5). Their bodies are not in the first
 * commit and nothing opens them yet, so each is the plainest panel over what it is handed: a
 * dialog that onClose dismisses, with a close button.
 */
public final class PageTools {
    private PageTools() {
    }

    public static final void pagePanel(NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        panel(1, -1311012801, editor, onClose, composer, changed);
    }

    public static final void layoutPanel(NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        panel(2, -1311012802, editor, onClose, composer, changed);
    }

    public static final void stylePanel(NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        panel(3, -1311012803, editor, onClose, composer, changed);
    }

    public static final void insertPanel(NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        panel(4, -1311012804, editor, onClose, composer, changed);
    }

    public static final void historyPanel(NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        panel(5, -1311012805, editor, onClose, composer, changed);
    }

    /** The shared body; kind is the PreviewDispatch kind that reruns it. */
    static void panel(int kind, int key, NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        composer.e0(key);
        int flags = ((changed & 6) == 0 ? changed | (composer.g(editor) ? 4 : 2) : changed)
                | (composer.i(onClose) ? 32 : 16);
        if (composer.U(flags & 1, (flags & 19) != 18)) {
            g0.e_2 closeButton = g0.j_2.d(key + 1, new Y1.k_2(onClose, 0), composer);
            S.u1_2.a(onClose, closeButton, null, null, null, null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    flags >> 3 & 14 | 48, 0, 16380);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PreviewDispatch(changed, kind, onClose, editor);
        }
    }
}
