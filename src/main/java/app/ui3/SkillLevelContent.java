/*
 * Emits a card laid out as a row. The row holds a box with a progress display, then a title, a
 * status line and a button that runs onClick. The expanded flag decides both what the box shows
 * and which status text appears. Every color comes from the stored ThemePalette. The status text
 * also depends on maxLevel, on currentLevel and on whether levelName equals "item".
 */
package app.ui3;

import S.U2_2;
import S.s1_2;
import S.u1_2;

import app.notes.model.Color2;

import color.scheme.ThemeColorsKt;
import color.scheme.ThemePalette;

public final class SkillLevelContent implements T2.e_2 {
    public final ThemePalette skill;
    public final boolean expanded;
    public final int maxLevel, currentLevel;
    public final String levelName;
    public final T2.a_2 onClick;
    public final float progress;

    public SkillLevelContent(ThemePalette palette, boolean z, int i, int i2, String str, T2.a_2 action, float f) {
        this.skill = palette;
        this.expanded = z;
        this.maxLevel = i;
        this.currentLevel = i2;
        this.levelName = str;
        this.onClick = action;
        this.progress = f;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int intValue = (Integer) obj2;
        // Bit 1 of the flag word is passed on as forceFlag, and changed is false only when the low
        // two bits equal 2. For example, 6 (binary 110) gives false and 7 gives true. When U
        // returns false, only composer.X runs and nothing is emitted.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        M0.G0_2 layoutNode = composer.a;
        if (composer.U(forceFlag, changed)) {
            // This single value 14 is used for the clip shape, the outline shape and the spacer
            // placed before the button.
            float cornerRadius = 14;
            B.d_2 shape = B.e_2.a(cornerRadius);
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 clipped = q0.g_2.b(modifierCompanion, shape);
            ThemePalette skill = this.skill;
            Color2 containerColor = skill.containerColor;
            Color2 titleColor = skill.titleColor;
            Color2 accentColor = skill.accentColor;
            Color2 outlineColor = skill.outlineColor;
            // Builds the card modifier from the clipped one by adding the container color, an
            // outline of width 1 in outlineColor with a shape of the same radius, and the values
            // 32 and 26 given to u.d_2.A.
            m0.q_2 cardModifier = u.d_2.A(o.p_2.i(o.p_2.g(clipped, ThemeColorsKt.toColor(containerColor), t0.z_2.b), 1, ThemeColorsKt.toColor(outlineColor), B.e_2.a(cornerRadius)), 32, 26);
            m0.g_2 verticalAlignment = m0.b_2.M;
            u.y_2 rowPolicy = u.w_2.a(u.k_2.c, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            W.m0_2 rowLocals = composer.m();
            m0.q_2 rowModifier = m0.a_2.c(composer, cardModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeConstructor = M0.g_2.b;
            // The row node is opened with g0, followed by l or q0 depending on composer.S, then
            // the measure policy, locals, key and modifier setters. The inner box repeats the same
            // order below. The first composer.q(true) after the indicator pairs with the box, and
            // the last one, after the button, pairs with the row.
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            M0.e_2 setCompositeKey = M0.g_2.g;
            W.p_2.J(setCompositeKey, composer, rowKey);
            M0.d_2 setKeyHash = M0.g_2.h;
            W.p_2.F(composer, setKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, rowModifier);
            m0.q_2 minWidth = u.D0_2.n(modifierCompanion, 72);
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
            int boxKeyHash = Long.hashCode(composer.T);
            W.m0_2 boxLocals = composer.m();
            m0.q_2 boxModifier = m0.a_2.c(composer, minWidth);
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxPolicy);
            W.p_2.J(setLocals, composer, boxLocals);
            // E0.a_2.s receives the box key hash together with the same key setters that the row
            // applied one call at a time.
            E0.a_2.s(boxKeyHash, composer, setCompositeKey, composer, setKeyHash);
            W.p_2.J(setModifier, composer, boxModifier);
            boolean expanded = this.expanded;
            if (expanded) {
                composer.d0(-297087854);
                u.G_2 fillSize = u.D0_2.c;
                long indicatorColor = ThemeColorsKt.toColor(accentColor);
                long trackColor = ThemeColorsKt.toColor(outlineColor);
                float strokeWidth = 4;
                float progress = this.progress;
                // The progress lambda is kept in the composer slot. It is rebuilt only when
                // progress changed or the slot holds W.j_2.a, so recompositions with an equal
                // progress reuse the same provider.
                boolean progressChanged = composer.d(progress);
                Object progressProvider = composer.R();
                if (progressChanged || progressProvider == W.j_2.a) {
                    progressProvider = (T2.a_2) () -> Float.valueOf(progress);
                    composer.n0(progressProvider);
                }
                s1_2.b((T2.a_2) progressProvider, fillSize, indicatorColor, strokeWidth, trackColor, 0, 0.0f, composer, 3120);
                // The label multiplies progress by 100 before W2.a_2.c0 and appends a percent
                // sign, which treats progress as a fraction.
                U2_2.b(W2.a_2.c0(progress * 100) + "%", null, ThemeColorsKt.toColor(titleColor), i2.c_2.E(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.q(false);
            } else {
                composer.d0(-296481153);
                s1_2.a(u.D0_2.c, ThemeColorsKt.toColor(accentColor), 4, 0L, 0, 0.0f, composer, 390, 56);
                composer.q(false);
            }
            composer.q(true);
            u.d_2.g(composer, u.D0_2.h(modifierCompanion, 18));
            U2_2.b(Q.c_2.Y(R.string.level_title, composer), null, ThemeColorsKt.toColor(titleColor), i2.c_2.E(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            u.d_2.g(composer, u.D0_2.h(modifierCompanion, 4));
            String status;
            // When expanded, the status shows the collapse text. Otherwise, maxLevel 0 gives the
            // none text. If currentLevel is below maxLevel, a progress string is formatted with
            // both numbers; if currentLevel is equal or higher, a plural chosen by maxLevel is
            // used. In both of these last cases, a levelName of "item" picks the item resource.
            // For example, currentLevel 2 with maxLevel 5 formats level_progress with 2 and 5,
            // while 5 with 5 gives levels_done with count 5.
            if (expanded) {
                status = E0.a_2.i(composer, -616655514, R.string.level_collapse, composer, false);
            } else {
                int maxLevel = this.maxLevel;
                if (maxLevel == 0) {
                    status = E0.a_2.i(composer, -616653244, R.string.level_none, composer, false);
                } else {
                    int currentLevel = this.currentLevel;
                    String levelName = this.levelName;
                    if (currentLevel < maxLevel) {
                        composer.d0(-616650889);
                        status = Q.c_2.Z(U2.j_2.b(levelName, "item") ? R.string.level_item_progress : R.string.level_progress, new Object[]{currentLevel, maxLevel}, composer);
                        composer.q(false);
                    } else {
                        composer.d0(-616646208);
                        status = Q.c_2.N(U2.j_2.b(levelName, "item") ? R.plurals.level_items_done : R.plurals.levels_done, maxLevel, new Object[]{maxLevel}, composer);
                        composer.q(false);
                    }
                }
            }
            U2_2.b(status, null, ThemeColorsKt.toColor(skill.subtitleColor), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            u.d_2.g(composer, u.D0_2.h(modifierCompanion, cornerRadius));
            // The palette is cast to color.scheme.ColorScheme for the button content, so the
            // stored ThemePalette must also be one, or the cast throws.
            g0.e_2 buttonContent = g0.j_2.d(-738770465, new PageButtonContent((color.scheme.ColorScheme) skill, 0), composer);
            u1_2.l(this.onClick, null, false, null, null, null, buttonContent, composer, 805306368, 510);
            composer.q(true);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
