package app.editor2;

/**
 * The restart block of SettingsScreenKt.SectionHeader: runs the composable again with the arguments it was given.
 */
public final class K2_2 implements T2.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public K2_2(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsScreenKt.SectionHeader(this.text, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
