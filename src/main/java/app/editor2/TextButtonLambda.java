package app.editor2;

/** The restart block of ActionHelper.TextButton (kind 0, the only one its caller builds): runs it again. */
public final class TextButtonLambda implements T2.e_2 {
    public final String text;
    public final boolean enabled;
    public final T2.a_2 onClick;
    public final int changed;
    public final int kind;

    public TextButtonLambda(String text, boolean enabled, T2.a_2 onClick, int changed, int kind) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        ActionHelper.TextButton(text, enabled, onClick, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
