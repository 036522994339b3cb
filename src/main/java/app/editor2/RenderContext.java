package app.editor2;

/**
 * The drawer's preferences screen (DrawerKt.DrawerNavigation, Screen.PREFERENCES): the step it is handed (a
 * PdfRenderCoroutine on the editor, which hides the note status) is launched as an effect keyed on the screen's
 * selection state, and the editor's settings (SettingsScreenKt.SettingsContent, from home) are shown. The drawer
 * hands no way home or to the side bar here, so those callbacks do nothing; its code theme and font pickers (the
 * home screen's seventh and sixth launchers) go to the settings' theme and font import buttons. ReorderAction runs it again.
 */
public final class RenderContext {
    private RenderContext() {
    }

    public static final void render(SelectionState state, kotlin.jvm.functions.Function1 given, W.G_2 composer, int changed) {
        composer.e0(-1311012991);
        T2.a_2 none = () -> kotlin.Unit.INSTANCE;
        Step handed = given instanceof Step ? (Step) given : new Step(given, none, none);
        kotlin.jvm.functions.Function1 step = handed.step;
        W.p_2.f((kotlin.jvm.functions.Function2) (scope, continuation) -> step.invoke(continuation), composer, state);
        composer.d0(-1311012990);
        SettingsScreenKt.SettingsContent((NoteEditor) ((app.render.PdfRenderCoroutine) step).getTarget(), true, false, none, none,
                handed.importTheme, handed.importFont, composer, 0);
        composer.q(false);
        W.r0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ReorderAction(state, handed, changed, 0);
        }
    }

    /** The step with the pickers, as the T2.c_2 its restart (ReorderAction, through QuickPasteKt.QuickPasteBar) hands back; render runs the step itself. */
    public static final class Step implements T2.c_2 {
        final kotlin.jvm.functions.Function1 step;
        final T2.a_2 importTheme;
        final T2.a_2 importFont;

        public Step(kotlin.jvm.functions.Function1 step, T2.a_2 importTheme, T2.a_2 importFont) {
            this.step = step;
            this.importTheme = importTheme;
            this.importFont = importFont;
        }

        @Override
        public Object h(Object p1) {
            return step.invoke(p1);
        }
    }
}
