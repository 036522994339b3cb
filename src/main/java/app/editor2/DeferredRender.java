/*
 * Holds the arguments for a text label call until a composer arrives. Variant 0 calls
 * SettingsComponents.textLabel and any other variant calls NoteToolbar.TextLabel, each with the
 * stored conflict text, modifier and stamp.
 */
package app.editor2;

public final class DeferredRender implements T2.e_2 {
    public final int variant;
    public final int $changed;
    public final String conflict;
    public final m0.q_2 modifier;
    public final int stamp;

    /**
     * The third argument becomes $changed, the fourth becomes stamp and the fifth becomes variant.
     */
    public DeferredRender(String str, m0.q_2 modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.conflict = str;
        this.modifier = modifier;
        this.$changed = i;
        this.stamp = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                W.G_2 composer = (W.G_2) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of $changed is set before W.p_2.L, so a stored 4 goes in as 5.
                int updateChangedFlags = W.p_2.L(this.$changed | 1);
                SettingsComponents.textLabel(this.conflict, this.modifier, composer, updateChangedFlags, this.stamp);
                return kotlin.Unit.INSTANCE;
            default:
                W.G_2 composer2 = (W.G_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = W.p_2.L(this.$changed | 1);
                NoteToolbar.TextLabel(this.conflict, this.modifier, composer2, updateChangedFlags2, this.stamp);
                return kotlin.Unit.INSTANCE;
        }
    }
}
