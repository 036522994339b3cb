/*
 * Each instance holds a kind, one boolean flag and up to three untyped arguments whose types
 * depend on the kind. e() casts them back and renders that kind's content. Kinds 0, 4 and default
 * forward to another composable with a key built by W.p_2.L. The other kinds test composer.U and
 * call X() to skip. Three of the constructors fix kind at 0, 3, 5 or 6, while two take it from the
 * caller, and those callers must pass arguments of the types that kind casts to.
 */
package app.sync;

import S.U2_2;
import S.m1_2;
import S.u0_2;
import S.u1_2;

import androidx.compose.runtime.State;
import W.m0_2;

import app.R;
import app.editor2.DrawerKt;
import app.editor2.LocaleStrings;
import app.editor2.Period;
import app.lesson.TeachingSkills;
import app.settings.DocumentEntry;
import app.ui3.TextButtonContent;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

import java.util.List;

import u.D0_2;
import u.k0_2;
import u.y0_2;
import u.z0_2;

// Composable lambda bodies with two arguments, selected by kind.
public final class UiLambda implements T2.e_2 {
    /**
     * Kinds 0 to 6 have their own branches. Any other value reaches default, which casts arg0 to
     * List, arg1 to T2.a_2 and arg2 to T2.c_2.
     */
    public final int kind;
    public final Object arg1;
    /**
     * In kinds 0, 4 and default it is passed through unchanged. In kinds 1, 2, 5 and 6 it chooses
     * colours or style, and in kind 3 it forces the button's enabled argument true.
     */
    public final boolean flag;
    public final Object arg0;
    public final Object arg2;

    /**
     * Builds kind 3. Note that the action goes in arg1 and the state in arg0, which is the order
     * case 3 reads them back.
     */
    public UiLambda(T2.a_2 action, boolean flag, W.Z_2 state, String text) {
        kind = 3;
        arg1 = action;
        this.flag = flag;
        arg0 = state;
        arg2 = text;
    }

    @Override
    public final Object e(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    AccountSession session = (AccountSession) arg0;
                    T2.a_2 action = (T2.a_2) arg1;
                    T2.c_2 callback = (T2.c_2) arg2;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    // The key W.p_2.L(385) is passed as the last argument of AccountQuotaPanel.
                    // Kinds 4 and default use W.p_2.L(1) instead.
                    int key = W.p_2.L(385);
                    AccountScreenKt.AccountQuotaPanel(session, action, callback, flag, composer, key);
                    break;
                }
            case 1:
                {
                    Period period = (Period) arg0;
                    ColorScheme colors = (ColorScheme) arg1;
                    LocaleStrings strings = (LocaleStrings) arg2;
                    W.G_2 composer = (W.G_2) first;
                    int intValue = (Integer) second;
                    if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                        String s;
                        // The period label is used only when period is non-null and getPeriodLabel
                        // returns non-null. Every other case falls back to the
                        // R.string.status_default resource through E0.a_2.i.
                        if (period != null) {
                            s = strings.getPeriodLabel(period);
                        } else {
                            s = null;
                        }
                        if (s == null) {
                            s = E0.a_2.i(composer, 1967002875, R.string.status_default, composer, false);
                        } else {
                            // Opens and at once closes a group under its own key, so this branch
                            // emits a group of its own alongside the fallback branch.
                            composer.d0(1967001790);
                            composer.q(false);
                        }
                        U2_2.b(s, null, ThemeColorsKt.toLong(flag ? colors.accent : colors.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262138);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    String s = (String) arg0;
                    DocumentEntry entry = (DocumentEntry) arg1;
                    v2.c_2 colors = (v2.c_2) arg2;
                    W.G_2 composer = (W.G_2) first;
                    int intValue = (Integer) second;
                    if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                        boolean current = entry.enabled;
                        // The accent colour marks the option whose flag equals entry.enabled, the
                        // option now chosen.
                        U2_2.b(s, null, ThemeColorsKt.toLong(flag == current ? colors.accent : colors.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    T2.a_2 action = (T2.a_2) arg1;
                    State state = (W.Z_2) arg0;
                    String text = (String) arg2;
                    W.G_2 composer = (W.G_2) first;
                    int intValue = (Integer) second;
                    if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                        // The m1_2 wrapper is remembered and rebuilt only when g reports a changed
                        // action or the slot is empty.
                        boolean changed = composer.g(action);
                        Object value = composer.R();
                        if (changed || value == W.j_2.a) {
                            value = new m1_2(action, 2);
                            composer.n0(value);
                        }
                        // The third argument is true when flag is set, or when c3.g_2.E0 returns
                        // false for the n field of the state value's a.
                        u1_2.l((T2.a_2) value, null, flag || !c3.g_2.E0(((c1.x_2) state.getValue()).a.n), null, null, null,
                                g0.j_2.d(-1852633745, new TextButtonContent(text, 3), composer), composer, 805306368, 506);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    String s = (String) arg0;
                    T2.a_2 action = (T2.a_2) arg1;
                    T2.a_2 secondAction = (T2.a_2) arg2;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    int key = W.p_2.L(1);
                    DrawerKt.toggleRow(s, flag, (functions.Action) action, (functions.Action) secondAction, (app.compose.Composer) composer, key);
                    break;
                }
            case 5:
                {
                    z0.f_2 icon = (z0.f_2) arg0;
                    String text = (String) arg1;
                    Number number = (Integer) arg2;
                    W.G_2 composer = (W.G_2) first;
                    int intValue = (Integer) second;
                    if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                        m0.n_2 companion = m0.n_2.a;
                        // Builds the padding modifier and the row policy, spaced by u.k_2.g(10)
                        // with alignment m0.b_2.I, before the node is emitted.
                        m0.q_2 modifier = u.d_2.A(companion, 13, 12);
                        m0.h_2 alignment = m0.b_2.I;
                        z0_2 layout = y0_2.a(u.k_2.g(10), alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        m0_2 scope = composer.m();
                        m0.q_2 modifierResult = m0.a_2.c(composer, modifier);
                        M0.h_2.a.getClass();
                        M0.f_2 factory = M0.g_2.b;
                        // Emits the row layout node and applies its properties
                        composer.g0();
                        // When composer.S is set, the row node is created through factory.
                        // Otherwise q0 is called instead, and the property writes below apply to
                        // either path.
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.q0();
                        }
                        // Writes the layout policy, the local scope, the composer hash, property h
                        // and the resolved modifier onto the node, in that order.
                        W.p_2.J(M0.g_2.f, composer, layout);
                        W.p_2.J(M0.g_2.e, composer, scope);
                        Integer boxedHash = Integer.valueOf(hashCode);
                        W.p_2.J(M0.g_2.g, composer, boxedHash);
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, modifierResult);
                        u0_2.b(icon, null, D0_2.n(companion, 20), 0L, composer, 432, 8);
                        // The constant weight 1.0 always passes this check. The text then gets
                        // k0_2(1.0F, true), the same weight, while the icon and the count keep
                        // their own size.
                        if (!(1.0F > 0.0F)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The text is set at size 13, and flag picks b1.l_2.C over b1.l_2.A for
                        // the fifth argument.
                        U2_2.b(text, new k0_2(1.0F, true), 0L, i2.c_2.E(13),
                                flag ? b1.l_2.C : b1.l_2.A, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 24576, 0, 262060);
                        // The adjacent group keys keep the two branches distinct. For example,
                        // number 7 opens group -1401631218 and shows "7", while null opens an
                        // empty group. q(false) closes whichever group was opened, and q(true)
                        // closes the row node.
                        if (number == null) {
                            composer.d0(-1401631219);
                        } else {
                            composer.d0(-1401631218);
                            U2_2.b(String.valueOf(number.intValue()), null, 0L, i2.c_2.E(12), null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 24576, 0, 262126);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    ColorScheme colors = (ColorScheme) arg0;
                    z0.f_2 icon = (z0.f_2) arg1;
                    String text = (String) arg2;
                    W.G_2 composer = (W.G_2) first;
                    int intValue = (Integer) second;
                    if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                        // flag selects the accent colour, and otherwise the muted colour, to tint
                        // the 20-size icon. text is passed as u0_2.b's second argument.
                        long color = ThemeColorsKt.toLong(flag ? colors.accent : colors.mutedColor);
                        u0_2.b(icon, text, D0_2.n(m0.n_2.a, 20), color, composer, 384, 0);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) arg0;
                    T2.a_2 action = (T2.a_2) arg1;
                    T2.c_2 callback = (T2.c_2) arg2;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    int key = W.p_2.L(1);
                    TeachingSkills.skillSelector(list, flag, action, callback, composer, key);
                    break;
                }
        }
        // Kinds 0, 4 and default break to here. The other kinds return Unit directly.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds kind 0. index is accepted but never stored.
     */
    public UiLambda(AccountSession session, T2.a_2 action, T2.c_2 callback, boolean flag, int index) {
        kind = 0;
        arg0 = session;
        arg1 = action;
        arg2 = callback;
        this.flag = flag;
    }

    /**
     * The caller supplies kind, and each argument must match that branch's casts, or e() throws
     * ClassCastException.
     */
    public UiLambda(Object arg0, Object arg1, Object arg2, boolean flag, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * index is ignored. holder becomes arg2, which kind 4 casts to T2.a_2 and default casts to
     * T2.c_2, so it must implement the type for the kind given.
     */
    public UiLambda(Object arg0, boolean flag, T2.a_2 action, kotlin.Function holder, int index, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = action;
        this.arg2 = holder;
    }

    /**
     * Builds kind 5. A null number hides the count text.
     */
    public UiLambda(z0.f_2 icon, String text, boolean flag, Integer number) {
        kind = 5;
        arg0 = icon;
        arg1 = text;
        this.flag = flag;
        arg2 = number;
    }

    /**
     * Builds kind 6, the tinted icon.
     */
    public UiLambda(boolean flag, ColorScheme colors, z0.f_2 icon, String text) {
        kind = 6;
        this.flag = flag;
        arg0 = colors;
        arg1 = icon;
        arg2 = text;
    }
}
