/*
 * Supplies three-argument content for two composable scopes, picked by the variant. Variant 0
 * fills a Button scope with a text label, plus an extra leading element while expanded. Any other
 * variant draws one sized box inside a Centered scope. Both paths read only the expanded flag and
 * the palette captured at construction.
 */
package app.editor2;

import app.theme.Palette;
import app.theme.PaletteKt;

public final class ButtonContent implements T2.f_2 {
    public final int variant;
    public final Palette colors;
    public final boolean expanded;

    public ButtonContent(boolean z, Palette palette, int i) {
        this.variant = i;
        this.expanded = z;
        this.colors = palette;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                u.A0_2 scope = (u.A0_2) obj;
                W.G_2 composer = (W.G_2) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                U2.j_2.f("$this$Button", scope);
                // When U returns false, the else branch calls X and nothing is emitted. d0 gets a
                // different key in each branch, and q(false) follows either one, so both paths
                // make the same pair of calls.
                if (composer.U(iIntValue & 1, (iIntValue & 17) != 16)) {
                    boolean z = this.expanded;
                    if (z) {
                        composer.d0(-179854356);
                        m0.n_2 modifier = m0.n_2.a;
                        S.s1_2.a(u.D0_2.n(modifier, 16), PaletteKt.toColor(this.colors.indicatorColor), 2, 0L, 0, 0.0f, composer, 390, 56);
                        u.d_2.g(composer, u.D0_2.n(modifier, 8));
                    } else {
                        composer.d0(-198599467);
                    }
                    composer.q(false);
                    // The label is the first literal while expanded and the second otherwise, at
                    // size i2.c_2.E(14).
                    S.U2_2.b(z ? "正在创建…" : "创建并打开", null, 0L, i2.c_2.E(14), b1.l_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.X();
                }
                break;
            default:
                u.t_2 centered = (u.t_2) obj;
                W.G_2 composer2 = (W.G_2) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                U2.j_2.f("$this$Centered", centered);
                if (composer2.U(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    boolean z2 = this.expanded;
                    // Width and height swap with the flag: expanded gives 8 by 24, collapsed gives
                    // 24 by 8, tinted with handleColor.
                    float width = z2 ? 8 : 24;
                    float height = z2 ? 24 : 8;
                    u.q_2.a(o.p_2.g(q0.g_2.b(u.D0_2.o(m0.n_2.a, width, height), B.e_2.a(4)), PaletteKt.toColor(this.colors.handleColor), t0.z_2.b), composer2, 0);
                } else {
                    composer2.X();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
