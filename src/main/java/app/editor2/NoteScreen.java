package app.editor2;

/**
 * The note screen's library layer, which app.ui3.NoteScreenContent composes in its content box under the editor
 * screen (app.ui3.EditorOverlay): while the screen state holds one of the drawer's screens, the library's home
 * screen (DrawerKt.HomeScreen) shows it, with the file launchers and callbacks it is handed, in the order that
 * HomeScreen takes them; while it holds none, the editor alone shows.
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
                $composer.d0(-1829301456);
                // opening a file (onResolve, app.ui3.UriLoader: it asks first about unsaved changes) leaves the library
                T2.c_2 onOpenFile = uri -> {
                    onScreenChange.h(null);
                    return onResolve.h(uri);
                };
                DrawerKt.HomeScreen(editor, state, onScreenChange, launchFirst, launchSecond, onOpenFile, launchThird,
                        onStatesChange, onFourthResult, onFifthResult, contextAction, launchSixth, launchSeventh,
                        onEditorResult, onContextResult, onEditorChange, $composer, 0);
            } else {
                $composer.d0(-1829301455);
            }
            $composer.q(false);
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
