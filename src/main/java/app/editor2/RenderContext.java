package app.editor2;

/**
 * The drawer's preferences screen (DrawerKt.DrawerNavigation, Screen.PREFERENCES): the step it is handed (a
 * PdfRenderCoroutine on the editor, which hides the note status) is launched as an effect keyed on the screen's
 * selection state, and the editor's settings (SettingsScreenKt.SettingsContent, from home) are shown. The drawer
 * hands no way home or to the side bar here, so those callbacks do nothing.
 */
public final class RenderContext {
    private RenderContext() {
    }

    public static final void render(SelectionState state, kotlin.jvm.functions.Function1 step, W.G_2 composer, int changed) {
        W.p_2.f((kotlin.jvm.functions.Function2) (scope, continuation) -> step.invoke(continuation), composer, state);
        T2.a_2 none = () -> F2.o_2.a;
        composer.d0(-1311012990);
        SettingsScreenKt.SettingsContent((NoteEditor) ((app.render.PdfRenderCoroutine) step).getTarget(), true, false, none, none,
                none, none, composer, 0);
        composer.q(false);
    }
}
