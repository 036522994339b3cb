package app.editor2;

import app.ui3.WorkspaceScreenKt;

/**
 * The editor screen's body, which app.ui3.NoteScreenContent composes in its content box. Its body is lost. While
 * the screen state holds one of the drawer's screens (the toolbar's back sets HOME), it is the library:
 * DrawerKt.HomeScreen, which takes the same state, callbacks and launchers in the same order. With no screen it
 * shows the editor's canvas view (editorContainer) through the AndroidView stand-in, as
 * WorkspaceScreenKt.EditorHost does.
 */
public final class NoteScreen {
    private NoteScreen() {
    }

    public static void content(NoteEditor editor, Screen state, T2.c_2 onScreenChange, T2.a_2 launchFirst,
            T2.e_2 launchSecond, T2.c_2 onResolve, T2.a_2 launchThird, T2.c_2 onStatesChange, T2.c_2 onFourthResult,
            T2.c_2 onFifthResult, T2.a_2 contextAction, T2.a_2 launchSixth, T2.a_2 launchSeventh, T2.e_2 onEditorResult,
            T2.c_2 onContextResult, T2.c_2 onEditorChange, W.G_2 composer, int changed) {
        W.G_2 $composer = composer.e0(-1829301457);
        if ($composer.U(changed & 1, true)) {
            if (state != null) {
                $composer.d0(-1829301458);
                DrawerKt.HomeScreen(editor, state, onScreenChange, launchFirst, launchSecond, onResolve, launchThird,
                        onStatesChange, onFourthResult, onFifthResult, contextAction, launchSixth, launchSeventh,
                        onEditorResult, onContextResult, onEditorChange, $composer, 0);
                $composer.q(false);
            } else {
                $composer.d0(-1829301459);
                m1.i_2.b((T2.c_2) context -> {
                    WorkspaceScreenKt.detachFromParent(editor.editorContainer);
                    return editor.editorContainer;
                }, u.D0_2.e(m0.n_2.a), null, $composer, 48, 0);
                $composer.q(false);
            }
        } else {
            $composer.X();
        }
        W.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = (c, flags) -> {
                content(editor, state, onScreenChange, launchFirst, launchSecond, onResolve, launchThird, onStatesChange,
                        onFourthResult, onFifthResult, contextAction, launchSixth, launchSeventh, onEditorResult,
                        onContextResult, onEditorChange, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
