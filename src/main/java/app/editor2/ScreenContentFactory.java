/*
 * Wraps a stored g0.e_2 content lambda for several call sites, chosen by variant. Variant 0 reads
 * its constraint scope, builds one layout node with a fixed alignment, and passes a remembered
 * LayoutSwitch holding maxSize and the content to K0.x_2.b. Variants 1 to 4 are item bodies that
 * call the content with j1.g_2(40) for variant 1 and j1.g_2(48) for the others.
 */
package app.editor2;

public final class ScreenContentFactory implements T2.f_2 {
    public final int variant;
    public final g0.e_2 content;

    public ScreenContentFactory(g0.e_2 composableLambda, int i) {
        this.variant = i;
        this.content = composableLambda;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                u.v_2 BoxWithConstraints = (u.v_2) obj;
                W.G_2 composer = (W.G_2) obj2;
                int intValue = (Integer) obj3;
                U2.j_2.f("$this$BoxWithConstraints", BoxWithConstraints);
                // 4 or 2 is added from g(BoxWithConstraints) only when the bits in 6 are clear. U
                // then gets whether the value masked with 19 differs from 18: 0 becomes 4, and 4 &
                // 19 is 4, so U gets true.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(BoxWithConstraints) ? 4 : 2;
                }
                if (composer.U(intValue & 1, (intValue & 19) != 18)) {
                    // maxSize comes from j1.b_2.h applied to the scope's b field. It feeds both
                    // the change check and LayoutSwitch.
                    int maxSize = j1.b_2.h(BoxWithConstraints.b);
                    m0.q_2 modifier = o.p_2.t(m0.n_2.a, o.p_2.s(composer), false);
                    m0.h_2 alignment = m0.b_2.I;
                    u.z0_2 measurePolicy = u.y0_2.a(u.k_2.a, alignment, composer, 48);
                    // hash is read from composer.T before node setup and later stored as an
                    // Integer through W.p_2.J.
                    int hash = Long.hashCode(composer.T);
                    W.m0_2 localMap = composer.m();
                    m0.q_2 m3 = m0.a_2.c(composer, modifier);
                    M0.h_2.a.getClass();
                    M0.f_2 constructor = M0.g_2.b;
                    // Setup runs in a fixed order after g0. l(constructor) runs when composer.S is
                    // true and q0 runs otherwise, then measurePolicy, localMap and hash go through
                    // W.p_2.J, then F, then the modifier m3. q(true) follows K0.x_2.b.
                    composer.g0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, measurePolicy);
                    W.p_2.J(M0.g_2.e, composer, localMap);
                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(hash));
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, m3);
                    boolean changed = composer.g(this.content) | composer.e(maxSize);
                    Object rememberedValue = composer.R();
                    // The LayoutSwitch is reused unless content or maxSize changed, or
                    // nothing is stored yet (W.j_2.a). A new maxSize always produces a new
                    // instance.
                    if (changed || rememberedValue == W.j_2.a) {
                        rememberedValue = new LayoutSwitch(maxSize, this.content, 0);
                        composer.n0(rememberedValue);
                    }
                    K0.x_2.b(null, (T2.Function2) rememberedValue, composer, 0, 1);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                x.j_2 item = (x.j_2) obj;
                W.G_2 composer2 = (W.G_2) obj2;
                int intValue2 = (Integer) obj3;
                U2.j_2.f("$this$item", item);
                // Item variants skip the extra flag step and compare the value masked with 17
                // against 16: 16 gives U false and 0 gives true.
                if (composer2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Case 1 passes 40 where the other item cases pass 48. Case 3 and the default
                    // read the receiver as w.c_2 instead of x.j_2 but otherwise match case 2.
                    this.content.d(new j1.g_2(40), composer2, (Integer) 6);
                } else {
                    composer2.X();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                x.j_2 item2 = (x.j_2) obj;
                W.G_2 composer3 = (W.G_2) obj2;
                int intValue3 = (Integer) obj3;
                U2.j_2.f("$this$item", item2);
                if (composer3.U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    this.content.d(new j1.g_2(48), composer3, (Integer) 6);
                } else {
                    composer3.X();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                w.c_2 item3 = (w.c_2) obj;
                W.G_2 composer4 = (W.G_2) obj2;
                int intValue4 = (Integer) obj3;
                U2.j_2.f("$this$item", item3);
                if (composer4.U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    this.content.d(new j1.g_2(48), composer4, (Integer) 6);
                } else {
                    composer4.X();
                }
                return kotlin.Unit.INSTANCE;
            default:
                w.c_2 item4 = (w.c_2) obj;
                W.G_2 composer5 = (W.G_2) obj2;
                int intValue5 = (Integer) obj3;
                U2.j_2.f("$this$item", item4);
                if (composer5.U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    this.content.d(new j1.g_2(48), composer5, (Integer) 6);
                } else {
                    composer5.X();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
