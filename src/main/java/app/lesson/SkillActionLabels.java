package app.lesson;

/**
 * The labels of the style-skill row's text buttons (SkillActionsContent). Uninstall and cancel are
 * the lesson label bank's own lambdas; activate shows the word the plugin list uses for the same
 * action.
 */
public final class SkillActionLabels {
    public static final g0.e_2 activateLabel = new g0.e_2(-1345224461, new ActivateLabel(), false);
    /** Shown after the "卸载此技能？" prompt, so it repeats the uninstall word. */
    public static final g0.e_2 confirmUninstallLabel = new g0.e_2(1247904113, new ToolbarButtonContent2(21), false);
    public static final g0.e_2 cancelLabel = new g0.e_2(1247904114, new ToolbarButtonContent2(14), false);
    public static final g0.e_2 uninstallLabel = new g0.e_2(-1345196909, new ToolbarButtonContent2(21), false);

    private SkillActionLabels() {
    }

    /** TextButton content: the word that ComposeSlotRenderer shows for enabling a plugin. */
    private static final class ActivateLabel implements T2.f_2 {
        @Override
        public Object d(Object scope, Object composerArg, Object flagsArg) {
            W.G_2 composer = (W.G_2) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.U(flags & 1, (flags & 17) != 16)) {
                S.U2_2.b("启用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
