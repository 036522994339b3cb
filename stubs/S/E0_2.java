// Stand-in for material3's MenuDefaults under its short name: the horizontal padding of a menu item (a, dp), its
// content padding (c) and its colours from a colour scheme (a(scheme)): on-surface text, on-surface-variant icons, and
// on-surface at 38% when disabled.
package S;

public class E0_2 {
    public static final float a = 12f;
    public static final u.u0_2 c = new u.u0_2(a, 0f, a, 0f);

    public static S.F0_2 a(S.T_2 scheme) {
        long disabled = t0.t_2.b(0.38f, scheme.q);
        return new S.F0_2(scheme.q, scheme.s, scheme.s, disabled, disabled, disabled);
    }
}
