package app.editor2;

/**
 * The drawer's trash screen (DrawerKt.DrawerNavigation, Screen.TRASH). Its body is not in the first commit and its
 * caller hands it only the editor, two flags and callbacks: it takes its place and shows nothing of its own.
 */
public final class NotePane {
    private NotePane() {
    }

    public static final void NotePaneContent(NoteEditor editor, boolean isSearchMode, boolean isAnnotationMode,
            T2.a_2 onShareNote, T2.a_2 onToggleSyncPanel, T2.a_2 onOrphansHref, T2.a_2 onItemSearchCancel,
            W.G_2 composer, int changed) {
        u.d_2.g(composer, m0.n_2.a);
    }
}
