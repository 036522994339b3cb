package app.sync;

import app.editor2.ConfigHolder;
import app.editor2.NoteEditor;
import app.editor2.EditorComposables;

/**
 * The home screen (app.editor2.EditorComposables.editorToolbar: NotesHomeContent in a BoxWithConstraints): its account
 * button ("登录同步", or the signed-in account's name) opens the account dialog (AccountScreenKt.AccountDialog), which its close hides; its menu's search and settings, and its create and import
 * buttons, are the home screen's own actions. The drawer's all-notes and starred rows open its first and 已收藏 tabs.
 */
@SuppressWarnings("unchecked")
public final class AccountHome {
    private AccountHome() {
    }

    public static void header(NoteEditor editor, T2.c_2 onOpenFile, T2.a_2 onOpenMenu, T2.a_2 onImport, T2.a_2 onPreferences, W.G_2 composer) {
        W.Z_2 dialog = remembered(composer, false);
        W.Z_2 tab = remembered(composer, 0);
        // the drawer's all-notes and starred rows (a request with no folder and no colour) open 全部笔记 and 已收藏
        W.Z_2 asked = editor.getState().drawerSettings.request;
        if (asked.getValue() instanceof ConfigHolder && ((ConfigHolder) asked.getValue()).label == null
                && ((ConfigHolder) asked.getValue()).config == null) {
            tab.setValue(((ConfigHolder) asked.getValue()).enabled ? 2 : 0);
            asked.setValue(null);
        } else if (asked.getValue() instanceof ConfigHolder) {
            // a pinned folder or a colour label: the library (the home's menu) takes the request and opens or filters
            onOpenMenu.a();
        }
        // the editor's publish request opens the 笔记市场 tab, whose publish form takes it
        if (Boolean.TRUE.equals(editor.pageListShown.getValue())) tab.setValue(4);
        T2.a_2 open = () -> { dialog.setValue(true); return kotlin.Unit.INSTANCE; };
        T2.a_2 close = () -> { dialog.setValue(false); return kotlin.Unit.INSTANCE; };
        T2.c_2 pick = index -> { tab.setValue(index); return kotlin.Unit.INSTANCE; };
        g0.e_2 body = g0.j_2.d(-1163041915, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>)
                (scope, wide, c, changed) -> {
                    // the first three tabs show the notes grid: all notes, those opened lately, the favourites
                    if ((Integer) tab.getValue() < 3) app.editor2.HomeNotesGrid.show(editor, (Integer) tab.getValue(), onOpenFile, (W.G_2) c);
                    // the 笔记市场 tab shows the shared notes
                    if ((Integer) tab.getValue() == 4) app.notes.NotebookShareKt.ShareContent(editor, dialog, (W.G_2) c);
                    // the 教具库 tab shows the teaching-aid library in library mode; its back goes to the first tab
                    if ((Integer) tab.getValue() == 3) t2.x0_2.a(editor, null, true, null, () -> pick.invoke(0), (W.G_2) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        EditorComposables.editorToolbar(editor, (Integer) tab.getValue(), java.util.List.of(0, 0, 0), false, pick, open, onOpenMenu,
                onPreferences, onOpenMenu, onImport, body, composer, 0);
        composer.d0(-1163041917);
        if ((Boolean) dialog.getValue()) AccountScreenKt.AccountDialog(editor, (kotlin.jvm.functions.Function0) close,
                (kotlin.jvm.functions.Function0) close, composer, 0);
        composer.q(false);
    }

    private static W.Z_2 remembered(W.G_2 composer, Object initial) {
        Object value = composer.R();
        if (value == W.j_2.a) {
            value = W.p_2.y(initial);
            composer.n0(value);
        }
        return (W.Z_2) value;
    }
}
