package notes;

import app.compose.Composer;
import app.editor2.DrawerKt;

/** The restart block of DrawerKt.captionText (kind 2, the only one its caller builds): runs it again. */
public final class TextLambda implements T2.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        DrawerKt.captionText(text, (Composer) composer, W.p_2.L(changed | 1));
        return F2.o_2.a;
    }
}
