package app.render;

import app.draw.DrawingScope;
import graphics.core.BitmapResult;

/**
 * Drawing helpers of the toolbar's buttons. buildRenderedBitmap is the image that a button's
 * label draws tinted behind it (CenterOffsetLambda, the draw block of ButtonLabelLambda kind 0).
 * No file builds that kind, so no image is rendered: there is none.
 */
public final class ToolbarRenderers {
    private ToolbarRenderers() {
    }

    public static BitmapResult buildRenderedBitmap(DrawingScope scope, float halfWidth) {
        return null;
    }

    /** A selection marker: a box in the modifier it is handed, holding the content it is handed. */
    public static void renderSelectionMarker(app.ui.Modifier modifier, app.lambdas.ComposableLambda content,
            app.compose.Composer composer, int changed) {
        M0.Emit.layout(composer, (m0.q_2) (Object) modifier, new M0.Policy(M0.Policy.BOX, null), content);
    }

    /** A handle (ToolbarItemLambda kind 0 composes it again): a box in the modifier it is handed, which a tap runs
     *  action on while enabled. */
    public static void renderHandle(int changed, functions.Action action, app.compose.Composer composer, app.ui.Modifier modifier,
            boolean enabled) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.ClickElement(action, enabled, (String) null)),
                new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** A lesson entry (ToolbarItemLambda kind 1 composes it again), whose body the code does not hold: an empty box. */
    public static void renderLessonEntry(boolean selected, app.lessons.LessonMeta meta, PageSession session,
            app.compose.Composer composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }
}
