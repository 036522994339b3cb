/*
 * Wraps three small callbacks in one two-argument function picked by the variant code b, each
 * sharing the long n and two untyped slots. The second argument is an integer flags value, and
 * when the composer check on it fails only composer.X() is called. Variant 0 passes n, a text
 * style from composer state and content built from the slots. Variant 1 builds an element from a
 * remembered h2_2 callback, colours that use n, and a label from the string slot. Any other code
 * hands n, a style and content to T.A_2.b.
 */
package S;

public final class z_2 implements T2.e_2 {
    public final int b;
    public final long n;
    public final Object A;
    public final Object B;

    public z_2(long value, Object first, Object second, int variant) {
        b = variant;
        n = value;
        A = first;
        B = second;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        int variant = this.b;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = B;
        Object first = A;
        // fallback is always false, so the ternaries in the checks reduce to (intValue & 3) != 2.
        boolean fallback = false;
        switch (variant) {
            case 0:
                {
                    W.G_2 composer = (W.G_2) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.U(1 & intValue, (intValue & 3) != 2)) {
                        // The style is field m of the value that composer.k returns for a3_2.a.
                        X0.N_2 textStyle = ((Z2_2) composer.k(a3_2.a)).m;
                        g0.e_2 content = g0.j_2.d(417635459, new y_2(0, (u.s0_2) first, (T2.f_2) second), composer);
                        T.g_2.a(n, textStyle, content, composer, 384);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 1:
                {
                    W.G_2 composer = (W.G_2) o1;
                    int intValue = ((Number) o2).intValue();
                    l2_2 state = (l2_2) first;
                    if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        u.u0_2 defaults = r.a;
                        q_2 colors = r.f(0L, n, composer, 13);
                        boolean changed = composer.g(state);
                        Object remembered = composer.R();
                        // h2_2 is rebuilt only when composer.g(state) is true or the stored value
                        // is W.j_2.a; otherwise the stored instance is reused for the same state.
                        if (changed || remembered == W.j_2.a) {
                            remembered = new h2_2(state, 1);
                            composer.n0(remembered);
                        }
                        u1_2.l((T2.a_2) remembered, null, false, null, colors, null,
                                g0.j_2.d(521110564, new H.m_2(4, (String) second), composer), composer, 805306368, 494);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            // Any variant code other than 0 and 1 lands here.
            default:
                {
                    W.G_2 composer = (W.G_2) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        X0.N_2 textStyle = (X0.N_2) first;
                        T2.e_2 content = (T2.e_2) second;
                        T.A_2.b(n, textStyle, content, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }
}
