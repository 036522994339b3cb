package app.editor2;


/**
 * The editor screen's body, which app.ui3.NoteScreenContent composes in its content box. Its body is lost; in its
 * plainest form it shows the canvas layer (PageLambda 0), whose AndroidView holds the page canvas or the infinite
 * canvas. The screen state and the launchers and callbacks that it is handed belong to
 * controls that are not written, so nothing calls them here.
 */
public final class NoteScreen {
    private NoteScreen() {
    }

    public static void content(NoteEditor editor, NoteScreenState state, T2.c_2 onScreenChange, T2.a_2 launchFirst,
            T2.e_2 launchSecond, T2.c_2 onResolve, T2.a_2 launchThird, T2.c_2 onStatesChange, T2.c_2 onFourthResult,
            T2.c_2 onFifthResult, T2.a_2 contextAction, T2.a_2 launchSixth, T2.a_2 launchSeventh, T2.e_2 onEditorResult,
            T2.c_2 onContextResult, T2.c_2 onEditorChange, W.G_2 composer, int changed) {
        W.G_2 $composer = composer.e0(-1829301457);
        if ($composer.U(changed & 1, true)) {
            // The canvas layer (PageLambda 0): the page canvas (editorContainer), or the infinite canvas's views
            // while a canvas file is open, each with its status row and lesson panel.
            new app.ui3.PageLambda(editor, 0).e($composer, 0);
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
