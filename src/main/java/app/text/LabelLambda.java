package app.text;

import app.editor2.ActionHelper;

/** The restart block of ActionHelper.Label (kind 1, the only one its caller builds): runs it again. */
public final class LabelLambda implements T2.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public LabelLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        ActionHelper.Label(text, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
