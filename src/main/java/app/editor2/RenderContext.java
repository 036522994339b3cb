package app.editor2;

/**
 * The drawer's step that runs while its screen is shown (DrawerKt.DrawerNavigation): the suspend step it is handed
 * (a PdfRenderCoroutine) is launched as an effect keyed on the screen's selection state.
 */
public final class RenderContext {
    private RenderContext() {
    }

    public static final void render(SelectionState state, kotlin.jvm.functions.Function1 step, W.G_2 composer, int changed) {
        W.p_2.f((kotlin.jvm.functions.Function2) (scope, continuation) -> step.invoke(continuation), composer, state);
    }
}
