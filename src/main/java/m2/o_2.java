package m2;

import app.editor2.SettingsScreenKt;

/**
 * Two text lambdas of the settings screen: kind 13 is the restart block of SettingsScreenKt.Caption (runs it again),
 * kind 15 the label of the settings text field (shows the text with the text style's defaults).
 */
public final class o_2 implements T2.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public o_2(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    public o_2(String text, int kind) {
        this(text, 0, kind);
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        if (kind == 13) {
            SettingsScreenKt.Caption(text, composer, W.p_2.L(changed | 1));
        } else {
            int flags = (Integer) changedArg;
            if (composer.U(flags & 1, (flags & 3) != 2)) {
                S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
