package notes;

import app.compose.Composer;
import app.editor2.DrawerKt;

/**
 * Two text lambdas of the drawer's settings: kind 2 is the restart block of DrawerKt.captionText (runs it again), kind
 * 3 the label of a settings item's button (shows the text with the text style's defaults).
 */
public final class TextLambda implements T2.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    public TextLambda(String text, int kind) {
        this(text, 0, kind);
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        if (kind == 2) {
            DrawerKt.captionText(text, (Composer) composerArg, W.p_2.L(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) changedArg;
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
