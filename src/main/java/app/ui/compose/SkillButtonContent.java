package app.ui.compose;

import app.lesson.TeachingStyleSkill;

/**
 * The content of the skill row's apply button (FlowRowContent, kind 4): the name of the skill that the button applies
 * (the second one it is handed). The code holds no other text for it, so it shows the name alone.
 */
public final class SkillButtonContent implements T2.f_2 {
    public final boolean compact;
    public final TeachingStyleSkill current;
    public final TeachingStyleSkill next;
    public final int kind;

    public SkillButtonContent(boolean compact, TeachingStyleSkill current, TeachingStyleSkill next, int kind) {
        this.compact = compact;
        this.current = current;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object flagsArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.U(flags & 1, (flags & 17) != 16)) {
            S.U2_2.b(next != null ? next.name : "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
