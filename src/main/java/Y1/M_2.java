/*
 * Draws one fixed label through S.U2_2.b, coloured from the scheme's h field. The kind field is
 * stored, but d never reads it.
 */
package Y1;

/** A button's content in the scheme's colours (kind 6: the new-note sheet's cancel button, "取消"). */
public final class M_2 implements T2.f_2 {
    public final v2.c_2 scheme;
    public final int kind;

    public M_2(v2.c_2 scheme, int kind) {
        this.scheme = scheme;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object flagsArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) flagsArg;
        // For flags 16, (flags & 17) is 16, so U receives false as its second argument; for 17 it
        // receives true.
        if (composer.U(flags & 1, (flags & 17) != 16)) {
            S.U2_2.b("取消", null, v2.e_2.c(scheme.h), i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262138);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
