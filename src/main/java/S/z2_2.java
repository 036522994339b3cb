/*
 * Builds a clickable surface and emits one layout node whose only child is the content lambda H.
 * The given modifier is chained with a minimum-size modifier, then passed with shape, a background
 * colour from colour and tonal elevation, border and shadow to B2_2.c, then to o.p_2.k with the
 * click settings. The node is built only when the composer check on the second argument passes;
 * otherwise composer.X() runs.
 */
package S;

public final class z2_2 implements T2.e_2 {
    public final m0.q_2 b;
    public final t0.N_2 n;
    public final long A;
    public final float B;
    public final o.w_2 C;
    public final s.k_2 D;
    public final boolean E;
    public final T2.a_2 F;
    public final float G;
    public final g0.e_2 H;

    public z2_2(m0.q_2 modifier, t0.N_2 shape, long color, float tonalElevation, o.w_2 border, s.k_2 interactionSource, boolean enabled, T2.a_2 onClick, float shadowElevation, g0.e_2 content) {
        this.b = modifier;
        this.n = shape;
        A = color;
        B = tonalElevation;
        C = border;
        D = interactionSource;
        E = enabled;
        F = onClick;
        G = shadowElevation;
        H = content;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        W.G_2 composer = (W.G_2) o1;
        int intValue = ((Number) o2).intValue();
        // The check gets the low bit of the flags and whether the two low bits differ from 2.
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            K0.k_2 sizeLocal = A0_2.a;
            L0_2 minimumSizeModifier = L0_2.a;
            m0.q_2 modifier = this.b.c(minimumSizeModifier);
            long backgroundColor = B2_2.d(A, B, composer);
            Object density = composer.k(N0.q0_2.h);
            float shadowElevation = G;
            // Shadow elevation is converted through the density read from composer.k before it
            // reaches B2_2.c.
            float shadowElevationPx = ((j1.d_2) density).t(shadowElevation);
            m0.q_2 surfaceModifier = B2_2.c(modifier, n, backgroundColor, C, shadowElevationPx);
            w1_2 indication = v1.a(false, 0.0F, 7);
            T2.a_2 onClick = F;
            // onClick, enabled and the interaction source D go to o.p_2.k together with a fresh
            // indication from v1.a.
            m0.q_2 clickableModifier = T.g_2.b(o.p_2.k(surfaceModifier, D, indication, E, null, onClick, 24));
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, true);
            int compositeKeyHash = W.p_2.s(composer);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, clickableModifier);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            // With composer.S set the node is created from constructor, otherwise q0 is called.
            // The setters below then fill in the measure policy, locals, key hash and modifier in
            // that order.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            M0.e_2 setCompositeKeyHash = M0.g_2.g;
            // The key hash is written when S is set or when composer.R() differs from the current
            // hash.
            if (composer.S || !U2.j_2.b(composer.R(), compositeKeyHash)) {
                E0.a_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            W.p_2.J(M0.g_2.d, composer, materialized);
            Integer zero = 0;
            // Content runs with flags 0 inside the node before q(true) ends it.
            H.e(composer, zero);
            composer.q(true);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
