package S;

import app.editor2.CodeBlockUi;

/**
 * Two-argument lambdas picked by kind; kind 2 is the restart block of CodeBlockUi.TextButton, which
 * it runs again with the resolved arguments, the changed mask with its force bit set and the
 * original defaults.
 */
public final class n_2 implements T2.e_2 {
    private final T2.e_2 text;
    private final T2.a_2 onClick;
    private final m0.q_2 modifier;
    private final T2.e_2 leading;
    private final T2.e_2 trailing;
    private final boolean enabled;
    private final Boolean selected;
    private final u.s0_2 padding;
    private final int changed;
    private final int defaults;
    private final int kind;

    public n_2(T2.e_2 text, T2.a_2 onClick, m0.q_2 modifier, T2.e_2 leading, T2.e_2 trailing, boolean enabled,
            Boolean selected, u.s0_2 padding, int changed, int defaults, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.enabled = enabled;
        this.selected = selected;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        if (kind != 2) {
            throw new IllegalStateException("S.n_2 kind " + kind);
        }
        CodeBlockUi.TextButton(text, onClick, modifier, leading, trailing, enabled, selected, padding, (W.G_2) composer,
                W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
