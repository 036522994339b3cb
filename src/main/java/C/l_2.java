package C;

import app.canvas.Typography;

/**
 * Default values handed out by kind: 22 is the Typography that LocalTypography gives where no theme
 * provides one (every slot from the defaults), 26 is the do-nothing action that stands in for an
 * omitted onDone or dismiss callback.
 */
public final class l_2 implements T2.a_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 22:
                return new Typography(null, null, null, null, null, null, null, null, 32767);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
