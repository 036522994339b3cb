/*
 * Draws a surface in the colorScheme's primary, surface and border colors inside a
 * BoxWithConstraints scope. It attaches a remembered OffsetCalculator and StateSetter to the
 * surface. It takes bounds as the rect or, when bounds is null, builds a zero-size rect from the
 * scope and scale. It keys the OffsetCalculator on the scope, rect, scale and level, so the
 * calculator is rebuilt only when one of these changes. The surface height is limited by the
 * scope's c() value minus 16, and themeColors becomes its content.
 */
package app.lesson;

import app.editor2.StateSetter;
import app.geometry.Rect2;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

public final class ConstrainedBoxContent implements T2.f_2 {
    public final Rect2 bounds;
    public final int level;
    public final int scale;
    public final W.Z_2 stateHolder;
    public final g0.e_2 themeColors;
    public final ColorScheme colorScheme;

    public ConstrainedBoxContent(Rect2 rect2, int i, ColorScheme colorScheme, int i2, W.Z_2 mutableState, g0.e_2 composableLambda) {
        this.bounds = rect2;
        this.scale = i;
        this.colorScheme = colorScheme;
        this.level = i2;
        this.stateHolder = mutableState;
        this.themeColors = composableLambda;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Rect2 rect;
        u.v_2 boxScope = (u.v_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int iIntValue = (Integer) obj3;
        U2.j_2.f("$this$BoxWithConstraints", boxScope);
        // When the bits masked by 6 are unset, bit 4 is set if composer.g reports the scope as
        // changed, and bit 2 is set otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.g(boxScope) ? 4 : 2;
        }
        // The body runs only when composer.U returns true; otherwise the else branch calls
        // composer.X() and nothing is drawn.
        if (composer.U(iIntValue & 1, (iIntValue & 19) != 18)) {
            Rect2 rect2 = this.bounds;
            int i = this.scale;
            if (rect2 == null) {
                // Fallback rect: x is half of j1.b_2.h(boxScope.b), y is scale, and width and
                // height are zero. For example, h giving 600 and scale 40 yields Rect2(300, 40, 0,
                // 0).
                rect = new Rect2(j1.b_2.h(boxScope.b) / 2.0d, i, 0.0d, 0.0d);
            } else {
                rect = rect2;
            }
            ColorScheme colorScheme = this.colorScheme;
            long j = ThemeColorsKt.toColor(colorScheme.primary);
            long j2 = ThemeColorsKt.toColor(colorScheme.surface);
            B.d_2 shape = B.e_2.a(18);
            float f = 5;
            o.w_2 borderStrokeBorder = o.p_2.a(1, ThemeColorsKt.toColor(colorScheme.borderColor));
            // (iIntValue & 14) == 4 holds when the scope flag recorded above says changed; it is
            // ORed with the rect, scale and level checks to decide whether the stored
            // OffsetCalculator is stale.
            boolean zChanged = ((iIntValue & 14) == 4) | composer.g(rect) | composer.e(i);
            int i3 = this.level;
            boolean zChanged2 = zChanged | composer.e(i3);
            Object objRememberedValue = composer.R();
            W.Z_2 mutableState = this.stateHolder;
            W.c_2 emptySlot = W.j_2.a;
            // A new OffsetCalculator replaces the stored one when any key changed or the slot
            // still holds the empty marker, so passes with unchanged keys reuse the same instance.
            if (zChanged2 || objRememberedValue == emptySlot) {
                objRememberedValue = new OffsetCalculator(rect, boxScope, i, i3, mutableState);
                composer.n0(objRememberedValue);
            }
            m0.q_2 modifier = u.d_2.u(m0.n_2.a, (T2.c_2) objRememberedValue);
            // Height is capped at the available height minus 16, but never below zero.
            j1.g_2 maxHeight = new j1.g_2(boxScope.c() - 16);
            j1.g_2 zero = new j1.g_2(0);
            // Example: c() of 100 gives a cap of 84, while c() of 10 gives -6, which the
            // comparison replaces with 0.
            m0.q_2 modifierSizeIn = u.D0_2.t(modifier, 0.0F, (maxHeight.compareTo(zero) < 0 ? zero : maxHeight).b, 1);
            Object objRememberedValue2 = composer.R();
            // The StateSetter is created only while the slot is empty, so a later stateHolder
            // change does not replace the stored instance.
            if (objRememberedValue2 == emptySlot) {
                objRememberedValue2 = new StateSetter(mutableState, 14);
                composer.n0(objRememberedValue2);
            }
            S.B2_2.a(K0.x_2.o(modifierSizeIn, (T2.c_2) objRememberedValue2), shape, j, j2, 0.0F, f, borderStrokeBorder, g0.j_2.d(683082499, new S.d_2(this.themeColors, 2, (byte) 0), composer), composer, 12779520, 16);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
