package Y1;

/**
 * A button's content that shows the text it is handed (kind 9: the tool filter's menu button, with the filter's hint).
 */
public final class o_2 implements T2.f_2 {
    public final String text;
    public final int kind;

    public o_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object flagsArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.U(flags & 1, (flags & 17) != 16)) {
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
