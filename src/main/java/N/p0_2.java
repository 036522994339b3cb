/*
 * Keeps a modifier, a content block and a changed mask. When e is called with kind 1, it calls
 * SettingsComponents.card again with them. The second argument of e is ignored.
 */
package N;

import app.editor2.SettingsComponents;

/** Two-argument lambdas picked by kind; kind 1 is the restart block of SettingsComponents.card. */
public final class p0_2 implements T2.e_2 {
    private final m0.q_2 modifier;
    private final g0.e_2 content;
    private final int flags;
    private final int kind;

    public p0_2(m0.q_2 modifier, g0.e_2 content, int flags, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        // Any kind other than 1 throws IllegalStateException naming that kind.
        if (kind != 1) {
            throw new IllegalStateException("N.p0_2 kind " + kind);
        }
        SettingsComponents.card(modifier, content, (W.G_2) composer, W.p_2.L(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
