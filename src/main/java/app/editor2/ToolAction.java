/*
 * Callback that forwards action to SettingsScreenKt.ToolPicker for kind 0, or to j1.a_2.a for any
 * other kind. Both pass W.p_2.L(index | 1) as the flags.
 */
package app.editor2;

public final class ToolAction implements T2.e_2 {
    public final int kind;
    public final T2.c_2 action;
    public final int index;

    public ToolAction(T2.c_2 action, int index, int kind) {
        this.kind = kind;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        int kind = this.kind;
        W.G_2 composer = (W.G_2) composerObj;
        Integer changed = (Integer) changedObj;
        switch (kind) {
            case 0:
                {
                    // The changed value is only touched here, which throws if it is null; its
                    // value is never used.
                    changed.getClass();
                    // index | 1 sets bit 0 before L runs, so 4 becomes 5 and 5 stays 5.
                    int updatedFlags = W.p_2.L(this.index | 1);
                    SettingsScreenKt.ToolPicker(this.action, composer, updatedFlags);
                    break;
                }
            default:
                {
                    changed.intValue();
                    int updatedFlags = W.p_2.L(this.index | 1);
                    j1.a_2.a(this.action, composer, updatedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
