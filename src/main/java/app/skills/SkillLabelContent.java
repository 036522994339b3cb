package app.skills;

/**
 * Text-button labels that show the text they are handed, picked by kind. Kind 28 is a skill's name
 * in the skill menu (app.editor2.SettingsToolbarContent).
 */
public final class SkillLabelContent implements T2.f_2 {
    public final String text;
    public final int kind;

    public SkillLabelContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
