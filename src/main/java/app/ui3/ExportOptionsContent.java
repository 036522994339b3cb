/*
 * Supplies composable content for thirteen numbered kinds plus a default, all drawn in colors from
 * the given ColorScheme. Kind 0 builds a rounded, bordered, padded column. The column holds a
 * 72-sized box with an accent-colored element, then a title, then a smaller hint text. Kind 1
 * shows one line of preview text. Kinds 2 to 12 and every other value each draw one vector icon
 * with a localized description, a size and a scheme color. Every branch takes the composer from
 * the first argument and an int flag word from the second. Each calls composer.X instead of
 * drawing when composer.U returns false.
 */
package app.ui3;

import kotlin.Unit;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import icons.Icons;
import z0.ImageVector;

public final class ExportOptionsContent implements T2.Function2 {

    /**
     * kind picks the branch in invoke and never changes. colorScheme is read on every call, so the
     * drawing always follows the scheme this instance was built with.
     */
    public ExportOptionsContent(ColorScheme colorScheme, int i) {
        this.kind = i;

        this.colorScheme = colorScheme;
    }

    public final int kind;

    public final ColorScheme colorScheme;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                W.G_2 _composer = (W.G_2) p1;
                int _changed = (int) (Integer) p2;
                // The body runs only if composer.U accepts these two bit tests. (_changed & 3) !=
                // 2 is false only when the low two bits are exactly 2. For example, _changed = 6
                // gives 6 & 3 = 2, so false. _changed = 1 gives true, with valueCheck = 1 & 1 = 1.
                // The other kinds repeat this test inline.
                boolean skipping = (_changed & 3) != 2;
                int valueCheck = _changed & 1;
                M0.G0_2 l = _composer.a;
                if (_composer.U(valueCheck, skipping)) {
                    // One radius of 14 feeds both the clip shape and the border shape, so the
                    // clip, background and outline share the same rounded corners.
                    float cornerRadius = 14;
                    B.d_2 shape = B.e_2.a(cornerRadius);
                    m0.n_2 factory = m0.n_2.a;
                    m0.q_2 clipped = q0.g_2.b(factory, shape);
                    ColorScheme cs = this.colorScheme;
                    // Rounded card: background, 1dp border, then inner padding
                    m0.q_2 contentPadding = u.d_2.A(o.p_2.i(o.p_2.g(clipped, ThemeColorsKt.toColor(cs.surfaceColor), t0.z_2.b), 1,
                            ThemeColorsKt.toColor(cs.outlineColor), B.e_2.a(cornerRadius)), 32, 26);
                    m0.g_2 alignment = m0.b_2.M;
                    // columnScope, scope2, compositeKeyHash and modifier are captured before g0
                    // and written under the M0.g_2 keys afterwards. The inner box captures its own
                    // four values the same way.
                    u.y_2 columnScope = u.w_2.a(u.k_2.c, alignment, _composer, 48);
                    int compositeKeyHash = Long.hashCode(_composer.T);
                    W.m0_2 scope2 = _composer.m();
                    m0.q_2 modifier = m0.a_2.c(_composer, contentPadding);
                    M0.h_2.a.getClass();
                    M0.f_2 applier = M0.g_2.b;
                    // The g0 call and the S branch after it are repeated verbatim for the inner
                    // box. Each such pair is matched by one later q(true): one after the box's
                    // child and one at the end of the column.
                    _composer.g0();
                    if (_composer.S) {
                        _composer.l(applier);
                    } else {
                        _composer.q0();
                    }
                    M0.e_2 measurePolicyKey = M0.g_2.f;
                    // The captured values go in this order: the measure policy under f, the scope
                    // under e, the hash under g, the h call, then the modifier under d. The inner
                    // box keeps the same order.
                    W.p_2.J(measurePolicyKey, _composer, columnScope);
                    M0.e_2 scopeKey = M0.g_2.e;
                    W.p_2.J(scopeKey, _composer, scope2);
                    Integer keyHash = compositeKeyHash;
                    M0.e_2 hashKey = M0.g_2.g;
                    W.p_2.J(hashKey, _composer, keyHash);
                    M0.d_2 modifierKey = M0.g_2.h;
                    W.p_2.F(_composer, modifierKey);
                    M0.e_2 contentKey = M0.g_2.d;
                    W.p_2.J(contentKey, _composer, modifier);
                    // 72 is the value given to u.D0_2.n for the inner box, the same call the icon
                    // kinds use with 24, 22, 18 or 14.
                    m0.q_2 modifier4 = u.D0_2.n(factory, 72);
                    K0.S_2 rowScope = u.q_2.d(m0.b_2.C, false);
                    int rowKeyHash = Long.hashCode(_composer.T);
                    W.m0_2 scope3 = _composer.m();
                    m0.q_2 modifier5 = m0.a_2.c(_composer, modifier4);
                    _composer.g0();
                    if (_composer.S) {
                        _composer.l(applier);
                    } else {
                        _composer.q0();
                    }
                    W.p_2.J(measurePolicyKey, _composer, rowScope);
                    W.p_2.J(scopeKey, _composer, scope3);
                    // This single call takes the place of the hash-key write and the W.p_2.F call
                    // made for the outer node. It passes the same hashKey and modifierKey.
                    E0.a_2.s(rowKeyHash, _composer, hashKey, _composer, modifierKey);
                    W.p_2.J(contentKey, _composer, modifier5);
                    u.G_2 centerAlignment = u.D0_2.c;
                    long capsule = ThemeColorsKt.toColor(cs.accentColor);
                    float width = 4;
                    // The accent element gets centerAlignment, the scheme's accent color and the
                    // value 4 held in width. 390 and 56 are flag words passed through as they are.
                    S.s1_2.a(centerAlignment, capsule, width, 0L, 0, 0.0F, _composer, 390, 56);
                    // This q(true) comes right after the box's only child. The gap and the two
                    // texts below come after it, outside the box's g0 and q(true) pair.
                    _composer.q(true);
                    // u.d_2.g receives a modifier built by u.D0_2.h with 18, which separates the
                    // box from the title.
                    u.d_2.g(_composer, u.D0_2.h(factory, 18));
                    String exportTitle = Q.c_2.Y(R.string.export_title, _composer);
                    long grid = ThemeColorsKt.toColor(cs.textColor);
                    long titleSize = i2.c_2.E(15);
                    // The title uses textColor at size 15, while the hint below uses
                    // secondaryTextColor at size 13. Both pass the same trailing flag words 24576,
                    // 0 and 0x3ffea.
                    S.U2_2.b(
                            exportTitle,
                            null, grid, titleSize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, _composer, 24576, 0, 0x3ffea
                    );
                    // width is reused here, so the gap between title and hint equals the accent
                    // element's 4. Changing width changes both.
                    u.d_2.g(_composer, u.D0_2.h(factory, width));
                    String copyLabel = Q.c_2.Y(R.string.copy_hint, _composer);
                    long highlightTextColor = ThemeColorsKt.toColor(cs.secondaryTextColor);
                    long pageLabelSize = i2.c_2.E(13);
                    S.U2_2.b(
                            copyLabel, null, highlightTextColor, pageLabelSize, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, _composer, 24576, 0, 0x3ffea
                    );
                    // This pairs with the outer column's g0 and is the last call before the card
                    // returns.
                    _composer.q(true);
                } else {
                    _composer.X();
                }
                return Unit.INSTANCE;
            // Kind 1 draws only the export_preview string in textColor. Unlike kind 0, it passes
            // 0L for the size and the mask 0x3fffa instead of 0x3ffea.
            case 1:
                W.G_2 _composer4 = (W.G_2) p1;
                int _changed4 = (int) (Integer) p2;
                if (_composer4.U(_changed4 & 1, (_changed4 & 3) != 2)) {
                    String logoImage = Q.c_2.Y(R.string.export_preview, _composer4);
                    long fontSize = ThemeColorsKt.toColor(this.colorScheme.textColor);
                    S.U2_2.b(logoImage, null, fontSize, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, _composer4, 0, 0, 0x3fffa);
                } else {
                    _composer4.X();
                }
                return Unit.INSTANCE;
            // Kinds 2, 5, 6, 10 and the default all draw the close icon at 24 in textColor. Kind 2
            // alone labels it icon_remove; the others use icon_close.
            case 2:
                W.G_2 _composer3 = (W.G_2) p1;
                int _changed3 = (int) (Integer) p2;
                if (_composer3.U(_changed3 & 1, (_changed3 & 3) != 2)) {
                    ImageVector cachedOptions = Icons.close;
                    String logoText = Q.c_2.Y(R.string.icon_remove, _composer3);
                    long sizeModifier = ThemeColorsKt.toColor(this.colorScheme.textColor);
                    m0.q_2 thumbnail = u.D0_2.n(m0.n_2.a, 24);
                    S.u0_2.b(cachedOptions, logoText, thumbnail, sizeModifier, _composer3, 384, 0);
                } else {
                    _composer3.X();
                }
                return Unit.INSTANCE;
            // Kind 3 is the only checkmark at 22, labelled icon_toggle_animation. Kinds 4 and 9
            // draw the same checkmark at 24 with the icon_selected label, and those two branches
            // are identical.
            case 3:
                W.G_2 _composer5 = (W.G_2) p1;
                int _changed5 = (int) (Integer) p2;
                if (_composer5.U(_changed5 & 1, (_changed5 & 3) != 2)) {
                    ImageVector selectIcon = Icons.checkmark;
                    String toggleAnimation = Q.c_2.Y(R.string.icon_toggle_animation, _composer5);
                    long iconColor = ThemeColorsKt.toColor(this.colorScheme.textColor);
                    m0.q_2 ic = u.D0_2.n(m0.n_2.a, 22);
                    S.u0_2.b(selectIcon, toggleAnimation, ic, iconColor, _composer5, 384, 0);
                } else {
                    _composer5.X();
                }
                return Unit.INSTANCE;
            case 4:
                W.G_2 _composer6 = (W.G_2) p1;
                int _changed6 = (int) (Integer) p2;
                if (_composer6.U(_changed6 & 1, (_changed6 & 3) != 2)) {
                    ImageVector exportIcon = Icons.checkmark;
                    String label = Q.c_2.Y(R.string.icon_selected, _composer6);
                    long _nativeColor = ThemeColorsKt.toColor(this.colorScheme.textColor);
                    m0.q_2 sizeModifier2 = u.D0_2.n(m0.n_2.a, 24);
                    S.u0_2.b(exportIcon, label, sizeModifier2, _nativeColor, _composer6, 384, 0);
                } else {
                    _composer6.X();
                }
                return Unit.INSTANCE;
            case 5:
                W.G_2 _composer7 = (W.G_2) p1;
                int _changed7 = (int) (Integer) p2;
                if (_composer7.U(_changed7 & 1, (_changed7 & 3) != 2)) {
                    ImageVector defaultIcon = Icons.close;
                    String label2 = Q.c_2.Y(R.string.icon_close, _composer7);
                    long _nativeColor2 = ThemeColorsKt.toColor(this.colorScheme.textColor);
                    m0.q_2 sizeModifier3 = u.D0_2.n(m0.n_2.a, 24);
                    S.u0_2.b(defaultIcon, label2, sizeModifier3, _nativeColor2, _composer7, 384, 0);
                } else {
                    _composer7.X();
                }
                return Unit.INSTANCE;
            case 6:
                W.G_2 _composer8 = (W.G_2) p1;
                int _changed8 = (int) (Integer) p2;
                if (_composer8.U(_changed8 & 1, (_changed8 & 3) != 2)) {
                    ImageVector closeIcon = Icons.close;
                    String closeLabel = Q.c_2.Y(R.string.icon_close, _composer8);
                    long labelTextColor = ThemeColorsKt.toColor(this.colorScheme.textColor);
                    m0.q_2 iconModifier2 = u.D0_2.n(m0.n_2.a, 24);
                    S.u0_2.b(closeIcon, closeLabel, iconModifier2, labelTextColor, _composer8, 384, 0);
                } else {
                    _composer8.X();
                }
                return Unit.INSTANCE;
            // Kinds 7, 11 and 12 draw small icons in secondaryTextColor. Kind 7 uses iconTertiary
            // at 14 with icon_info. Kind 11 uses iconQuaternary at 18 with status_icon. Kind 12
            // uses iconTertiary at 18 with the clear label.
            case 7:
                W.G_2 _composer9 = (W.G_2) p1;
                int _changed9 = (int) (Integer) p2;
                if (_composer9.U(_changed9 & 1, (_changed9 & 3) != 2)) {
                    ImageVector tertiaryIcon = Icons.iconTertiary;
                    String testLabel = Q.c_2.Y(R.string.icon_info, _composer9);
                    long secondaryTextColor = ThemeColorsKt.toColor(this.colorScheme.secondaryTextColor);
                    m0.q_2 testSize = u.D0_2.n(m0.n_2.a, 14);
                    S.u0_2.b(tertiaryIcon, testLabel, testSize, secondaryTextColor, _composer9, 384, 0);
                } else {
                    _composer9.X();
                }
                return Unit.INSTANCE;
            // Kind 8 is the only icon without a content description. It is drawn in the accent
            // color at 18 and passes the flag 432 where every other icon passes 384.
            case 8:
                W.G_2 _composer10 = (W.G_2) p1;
                int _changed10 = (int) (Integer) p2;
                if (_composer10.U(_changed10 & 1, (_changed10 & 3) != 2)) {
                    ImageVector loaderIcon = Icons.iconPrimary;
                    long loaderTextColor = ThemeColorsKt.toColor(this.colorScheme.accentColor);
                    m0.q_2 loaderIconSize = u.D0_2.n(m0.n_2.a, 18);
                    S.u0_2.b(loaderIcon, null, loaderIconSize, loaderTextColor, _composer10, 432, 0);
                } else {
                    _composer10.X();
                }
                return Unit.INSTANCE;
            case 9:
                W.G_2 _composer11 = (W.G_2) p1;
                int _changed11 = (int) (Integer) p2;
                if (_composer11.U(_changed11 & 1, (_changed11 & 3) != 2)) {
                    ImageVector pdfIcon = Icons.checkmark;
                    String pdfLabel = Q.c_2.Y(R.string.icon_selected, _composer11);
                    long pdfTextColor = ThemeColorsKt.toColor(this.colorScheme.textColor);
                    m0.q_2 pdfIconSize = u.D0_2.n(m0.n_2.a, 24);
                    S.u0_2.b(pdfIcon, pdfLabel, pdfIconSize, pdfTextColor, _composer11, 384, 0);
                } else {
                    _composer11.X();
                }
                return Unit.INSTANCE;
            case 10:
                W.G_2 _composer12 = (W.G_2) p1;
                int _changed12 = (int) (Integer) p2;
                if (_composer12.U(_changed12 & 1, (_changed12 & 3) != 2)) {
                    ImageVector textIcon = Icons.close;
                    String textLabel = Q.c_2.Y(R.string.icon_close, _composer12);
                    long textLabelColor = ThemeColorsKt.toColor(this.colorScheme.textColor);
                    m0.q_2 textIconSize = u.D0_2.n(m0.n_2.a, 24);
                    S.u0_2.b(textIcon, textLabel, textIconSize, textLabelColor, _composer12, 384, 0);
                } else {
                    _composer12.X();
                }
                return Unit.INSTANCE;
            case 11:
                W.G_2 _composer13 = (W.G_2) p1;
                int _changed13 = (int) (Integer) p2;
                if (_composer13.U(_changed13 & 1, (_changed13 & 3) != 2)) {
                    ImageVector statusIcon = Icons.iconQuaternary;
                    String statusLabel = Q.c_2.Y(R.string.status_icon, _composer13);
                    long statusTextColor = ThemeColorsKt.toColor(this.colorScheme.secondaryTextColor);
                    m0.q_2 statusSize = u.D0_2.n(m0.n_2.a, 18);
                    S.u0_2.b(statusIcon, statusLabel, statusSize, statusTextColor, _composer13, 384, 0);
                } else {
                    _composer13.X();
                }
                return Unit.INSTANCE;
            case 12:
                W.G_2 _composer14 = (W.G_2) p1;
                int _changed14 = (int) (Integer) p2;
                if (_composer14.U(_changed14 & 1, (_changed14 & 3) != 2)) {
                    ImageVector clearIcon = Icons.iconTertiary;
                    String clearLabel = Q.c_2.Y(R.string.clear, _composer14);
                    long clearTextColor = ThemeColorsKt.toColor(this.colorScheme.secondaryTextColor);
                    m0.q_2 clearSize = u.D0_2.n(m0.n_2.a, 18);
                    S.u0_2.b(clearIcon, clearLabel, clearSize, clearTextColor, _composer14, 384, 0);
                } else {
                    _composer14.X();
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 12, including negative values, falls here and draws the same
            // close icon as kind 5.
            default:
                W.G_2 _composer2 = (W.G_2) p1;
                int _changed2 = (int) (Integer) p2;
                if (_composer2.U(_changed2 & 1, (_changed2 & 3) != 2)) {
                    ImageVector importIcon = Icons.close;
                    String importLabel = Q.c_2.Y(R.string.icon_close, _composer2);
                    long importTextColor = ThemeColorsKt.toColor(this.colorScheme.textColor);
                    m0.q_2 importSize = u.D0_2.n(m0.n_2.a, 24);
                    S.u0_2.b(importIcon, importLabel, importSize, importTextColor, _composer2, 384, 0);
                } else {
                    _composer2.X();
                }
                return Unit.INSTANCE;
        }
    }
}
