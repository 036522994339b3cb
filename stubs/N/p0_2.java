// Stand-in for a switch lambda under the short name N.p0_2; kind 1 is the restart block of
// app.editor2.SettingsComponents.card.
package N;

public class p0_2 implements T2.e_2 {
    private final m0.q_2 modifier;
    private final Object content;
    private final int flags;
    private final int kind;

    public p0_2(m0.q_2 modifier, Object content, int flags, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        if (kind != 1) throw new IllegalStateException("N.p0_2 kind " + kind);
        restart.Restarts.call("app.editor2.SettingsComponents", "card", modifier, content, composer, W.p_2.L(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
