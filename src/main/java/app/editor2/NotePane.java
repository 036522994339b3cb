package app.editor2;

/**
 * The drawer's trash screen (DrawerKt.DrawerNavigation, Screen.TRASH). Its body is not in the first commit; its
 * caller hands it only the editor, two flags and callbacks, which it leaves to the drawer. It shows the trash's title
 * and, for each entry in the library's trash (NoteEditor.listTreeEntries), the trash list's item (EditorPaneContent:
 * CodeBlockUi.ItemRow with its restore row and its menu). The menu's second item asks to delete the entry for good: a
 * dialog names it (ItemActionDispatcher kind 3) over the delete button (ComposableSwitchLambda kind 7). While the
 * trash holds entries, a button beside the title asks to empty it: its dialog's button (ComposableSwitchLambda kind 6)
 * deletes them all. The list is read again whenever the count that restores and deletions raise (the status counter)
 * or the trash count changes.
 */
public final class NotePane {
    /** The empty-trash button's icon: a placeholder vector. */
    public static final z0.f_2 EMPTY = new z0.f_2("DeleteSweep");

    private NotePane() {
    }

    public static final void NotePaneContent(NoteEditor editor, boolean isSearchMode, boolean isAnnotationMode,
            T2.a_2 onShareNote, T2.a_2 onToggleSyncPanel, T2.a_2 onOrphansHref, T2.a_2 onItemSearchCancel,
            W.G_2 composer, int changed) {
        composer.d0(-1795212690);
        W.c_2 empty = W.j_2.a;
        String tree = editor.getTitle();
        Object slot = composer.R();
        if (slot == empty) {
            slot = W.p_2.n(composer);
            composer.n0(slot);
        }
        e3.u_2 scope = (e3.u_2) slot;
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b());
        W.Z_2 busy = remembered(composer, Boolean.FALSE);
        W.Z_2 toDelete = remembered(composer, null);
        W.Z_2 emptying = remembered(composer, Boolean.FALSE);
        // where an entry trashed from the library's root was: the library's title
        W.Z_2 rootTitle = W.p_2.H(tree == null ? null : editor.folderTitles.get(tree), composer);
        slot = composer.R();
        if (slot == empty) {
            slot = W.p_2.x(0);
            composer.n0(slot);
        }
        app.compose.ChangeSet status = (app.compose.ChangeSet) slot;
        boolean listChanged = composer.e(status.getIntValue()) | composer.g(editor.highlightIndex.getValue()) | composer.g(tree);
        slot = composer.R();
        if (listChanged || slot == empty) {
            slot = new java.util.ArrayList(tree == null ? java.util.Collections.emptyList() : editor.listTreeEntries(tree));
            composer.n0(slot);
        }
        java.util.ArrayList items = (java.util.ArrayList) slot;
        app.settings.ChatSession preferences = editor.uiState().settings;
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        boolean is24Hour = android.text.format.DateFormat.is24HourFormat(context);
        long now = System.currentTimeMillis();
        kotlin.jvm.functions.Function2<Object, Object, Object> column = (c, ch) -> {
            W.G_2 inner = (W.G_2) c;
            S.U2_2.b(Q.c_2.Y(R.string.trash_title, inner), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0,
                    262142);
            inner.d0(items.isEmpty() ? -1795212694 : -1795212695);
            if (!items.isEmpty()) {
                S.u1_2.g((T2.a_2) () -> {
                    emptying.setValue(true);
                    return kotlin.Unit.INSTANCE;
                }, m0.n_2.a, true, null, null, (T2.e_2) (c2, ch2) -> {
                    S.u0_2.b(EMPTY, null, m0.n_2.a, 0L, c2, 0, 4);
                    return kotlin.Unit.INSTANCE;
                }, inner, 0, 0);
            }
            inner.q(false);
            EditorPaneContent item = new EditorPaneContent(items, editor, false, now, is24Hour, zone, preferences, scope,
                    tree, context, rootTitle, busy, status, toDelete);
            for (int i = 0; i < items.size(); i++) {
                inner.b0(-1795212691, ((ActionHelper2) items.get(i)).trashId);
                item.l(null, i, inner, 0);
                inner.q(false);
            }
            return kotlin.Unit.INSTANCE;
        };
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), column);
        if ((Boolean) emptying.getValue()) {
            composer.d0(-1795212692);
            T2.a_2 onDismiss = () -> {
                emptying.setValue(false);
                return kotlin.Unit.INSTANCE;
            };
            T2.e_2 title = (c, ch) -> {
                S.U2_2.b(Q.c_2.Y(R.string.trash_title, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            };
            S.u1_2.a(onDismiss, new app.ui3.ComposableSwitchLambda(emptying, busy, status, scope, tree, editor), null, null,
                    null, title, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
        } else {
            composer.d0(-1795212693);
        }
        composer.q(false);
        ActionHelper2 target = (ActionHelper2) toDelete.getValue();
        composer.d0(target == null ? -1795212696 : -1795212697);
        if (target != null) {
            T2.a_2 onDismiss = () -> {
                toDelete.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            S.u1_2.a(onDismiss, new app.ui3.ComposableSwitchLambda(scope, editor, tree, target, toDelete, status), null,
                    null, null, null, new ItemActionDispatcher(3, target), 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
        }
        composer.q(false);
        composer.q(false);
    }

    private static W.Z_2 remembered(W.G_2 composer, Object initial) {
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = W.p_2.y(initial);
            composer.n0(slot);
        }
        return (W.Z_2) slot;
    }
}
