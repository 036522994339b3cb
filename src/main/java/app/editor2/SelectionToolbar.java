package app.editor2;

import android.content.Context;
import app.geometry.Rect2;
import app.util2.PackedSize;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

/**
 * The infinite canvas's selection toolbar and its restyle dialog (ActionDispatch.dispatch and PlaylistDialog, whose
 * bodies the code does not hold). While the selection has screen bounds, a BoxWithConstraints over the canvas holds
 * ConstrainedLayoutContent: the bordered box with ToolbarContent3's row and its menu.
 */
final class SelectionToolbar {
    private SelectionToolbar() {
    }

    static void toolbar(PlaybackController controller, W.G_2 composer) {
        Rect2 bounds = controller.getProgressBounds();
        composer.d0(-1311012990);
        if (bounds != null) {
            W.Z_2 size = (W.Z_2) state(composer, new PackedSize(0L));
            W.Z_2 showMenu = (W.Z_2) state(composer, Boolean.FALSE);
            W.Z_2 showDialog = (W.Z_2) state(composer, Boolean.FALSE);
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            ConstrainedLayoutContent content = new ConstrainedLayoutContent(bounds, 16, 8, colors, (androidx.compose.runtime.MutableState) size,
                    controller, (androidx.compose.runtime.MutableState) showMenu, context, (androidx.compose.runtime.MutableState) showDialog);
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> inBox = (scope, c, changed) -> content.invoke(boxScope((u.v_2) scope), c, changed);
            u.d_2.a(u.D0_2.c, m0.b_2.b, inBox, composer, 0, 0);
        }
        composer.q(false);
    }

    /** The restyle dialog: the palette's colours (ComposeContentLambda kind 11), each restyling the selection. */
    static void styleDialog(PlaybackController controller, T2.a_2 onDismiss, W.G_2 composer) {
        composer.d0(-1311012991);
        Object selected = state(composer, null);
        app.ui.compose.ComposeContentLambda colors = new app.ui.compose.ComposeContentLambda(11, controller, selected);
        g0.e_2 text = g0.j_2.d(-1311012992, (T2.e_2) (c, changed) -> {
            app.layout.FlowLayouts.flowRow(m0.n_2.a, null, null, null, 0, 0, colors, c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        g0.e_2 closeButton = g0.j_2.d(-1311012993, new Y1.k_2(onDismiss, 0), composer);
        S.u1_2.a(onDismiss, closeButton, null, null, null, null, text, 0L, 0L, 0L, 0L, 0.0F, null, composer, 48, 0, 16380);
        composer.q(false);
    }

    /**
     * The long press's menu (PageSource kind 7) while the canvas holds the press's target (getSession). The code holds
     * no callback for its context action: it only closes the menu.
     */
    static void contextMenu(PlayerControls controls, W.G_2 composer) {
        ContextMenuTarget target = controls.getSession();
        composer.d0(-1311012998);
        if (target != null) {
            T2.c_2 none = item -> kotlin.Unit.INSTANCE;
            ActionDispatch.StudioDropdownMenu(true, (T2.a_2) () -> { controls.dismiss(); return kotlin.Unit.INSTANCE; }, null, null,
                    g0.j_2.d(-1311012999, new app.sync.PageSource(target, controls, none, 7), composer), composer, 48, 12);
        }
        composer.q(false);
    }

    /** A label slot showing the given word (the menu's labels, which the code does not hold). */
    static g0.e_2 label(int key, String text) {
        return new g0.e_2(key, (T2.f_2) (scope, c, changed) -> {
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    private static Object state(W.G_2 composer, Object initial) {
        Object state = composer.R();
        if (state == W.j_2.a) {
            state = W.p_2.y(initial);
            composer.n0(state);
        }
        return state;
    }

    private static app.layout.BoxScope boxScope(u.v_2 scope) {
        app.layout.BoxScope box = new app.layout.BoxScope() {
            @Override
            public int getMaxWidth() {
                return (int) scope.maxWidth;
            }
        };
        box.constraints = (Long) scope.b;
        return box;
    }
}
