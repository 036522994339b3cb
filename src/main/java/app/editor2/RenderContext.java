package app.editor2;

/**
 * The drawer's preferences screen (DrawerKt.DrawerNavigation, Screen.PREFERENCES): the step it is handed (a
 * PdfRenderCoroutine on the editor, which hides the note status) is launched as an effect keyed on the screen's
 * selection state, and the editor's settings (SettingsScreenKt.SettingsContent, from home) are shown. The drawer
 * hands no way home or to the side bar here, so those callbacks do nothing. ReorderAction runs it again.
 */
public final class RenderContext {
    private RenderContext() {
    }

    public static final void render(SelectionState state, kotlin.jvm.functions.Function1 given, W.G_2 composer, int changed) {
        composer.e0(-1311012991);
        kotlin.jvm.functions.Function1 step = given instanceof Step ? ((Step) given).step : given;
        W.p_2.f((kotlin.jvm.functions.Function2) (scope, continuation) -> step.invoke(continuation), composer, state);
        T2.a_2 none = () -> F2.o_2.a;
        composer.d0(-1311012990);
        SettingsScreenKt.SettingsContent((NoteEditor) ((app.render.PdfRenderCoroutine) step).getTarget(), true, false, none, none,
                none, none, composer, 0);
        composer.q(false);
        W.r0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ReorderAction(state, new Step(step), changed, 0);
        }
    }

    /** The step as the T2.c_2 its restart (ReorderAction, through QuickPasteKt.QuickPasteBar) hands back; render runs the step itself. */
    static final class Step implements T2.c_2 {
        final kotlin.jvm.functions.Function1 step;

        Step(kotlin.jvm.functions.Function1 step) {
            this.step = step;
        }

        @Override
        public Object h(Object p1) {
            return step.invoke(p1);
        }
    }
}
