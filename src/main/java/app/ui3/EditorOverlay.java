package app.ui3;

import app.editor2.NoteEditor;
import app.ui.compose.ItemSelectorAction;

/**
 * The editor screen that NoteScreenContent composes over the library screen, with the back action, the state
 * setters and the image and file launchers it gathers in an M0.d0_2 (the holder that the screen's own bodies,
 * LessonScreenComposable and LessonScreenContent, read). It keeps whether the assistant panel and the side bar are
 * shown, and composes in one column the screen of the editor's kind: the page editor (toolbar, pages, format
 * toolbar), the infinite canvas with its toolbar, or the textbook reader. While the screen state holds one of the
 * library's screens (the toolbar's back sets HOME), it shows nothing and the library shows alone.
 */
public final class EditorOverlay {
    private EditorOverlay() {
    }

    /** Whether the note screen's state holds a library screen: its reset action (the toolbar's back) sets it. */
    private static boolean libraryShown(M0.d0_2 actions) {
        return actions.c instanceof NavigationAction && ((NavigationAction) actions.c).screenState.getValue() != null;
    }

    public static void show(NoteEditor editor, M0.d0_2 actions, W.G_2 composer, int changed) {
        W.G_2 $composer = composer.e0(1371553205);
        int dirty = changed | ($composer.g(editor) ? 4 : 2) | ($composer.g(actions) ? 32 : 16);
        boolean run = $composer.U(dirty & 1, (dirty & 0x13) != 18);
        if (run && libraryShown(actions)) {
            // The library's screens (NoteScreen, under this overlay) show alone.
            $composer.d0(1371553206);
            $composer.q(false);
        } else if (run) {
            W.c_2 empty = W.j_2.a;
            Object panelSlot = $composer.R();
            if (panelSlot == empty) {
                panelSlot = W.p_2.y(Boolean.FALSE);
                $composer.n0(panelSlot);
            }
            W.Z_2 showPanel = (W.Z_2) panelSlot;
            Object sidebarSlot = $composer.R();
            if (sidebarSlot == empty) {
                sidebarSlot = W.p_2.y(Boolean.FALSE);
                $composer.n0(sidebarSlot);
            }
            W.Z_2 showSidebar = (W.Z_2) sidebarSlot;
            Object toggleSlot = $composer.R();
            if (toggleSlot == empty) {
                toggleSlot = new ItemSelectorAction(showSidebar, 7);
                $composer.n0(toggleSlot);
            }
            T2.a_2 onAction = (T2.a_2) toggleSlot;
            LessonScreenComposable body;
            int key;
            if (editor.isBold()) {
                key = -1405219744;
                body = new LessonScreenComposable(editor, actions, onAction, showPanel, showSidebar);
            } else if (editor.isInfiniteCanvas()) {
                key = -1405219745;
                body = new LessonScreenComposable(editor, actions, showPanel, showSidebar, onAction);
            } else {
                key = -1405219746;
                body = new LessonScreenComposable(editor, actions, showPanel, onAction, showSidebar);
            }
            // Each kind's screen sits in its own group, so a change of kind replaces the screen's slots whole.
            $composer.d0(key);
            M0.Emit.layout($composer, u.D0_2.c, new M0.Policy(M0.Policy.COLUMN, null), g0.j_2.d(key, body, $composer));
            // The workspace's plugin row (its toolbar items, menu and panels) over the top of the screen.
            app.plugin.WorkspaceKt.WorkspaceEditor(editor, $composer, 0);
            $composer.q(false);
        } else {
            $composer.X();
        }
        W.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = (c, flags) -> {
                show(editor, actions, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
