/*
 * Draws an editing panel for a lesson as two cooperating lambdas of (composer, changed flags),
 * chosen by variant. Variant 0 is built by the constructor that takes colors first. It remembers a
 * DispatchTask for the current View and hands it to W.p_2.j. It then passes a padded, rounded
 * modifier and cardColor to S.B2_2.a, with a variant-1 instance carrying the same seven values as
 * its content. Variant 1 lays out a column holding a header row, a text field bound to textState,
 * and a footer row with an optional apply button or a hint text, plus a submit button. Both
 * variants emit nothing and call composer.X() when composer.U returns false.
 */
package app.lesson;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync.RefreshButtonContent;
import app.notes.model.Color2;
import k0.KeyEventHandler;
import app.plugin.DispatchTask;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

public final class LessonToolbarContent implements T2.e_2 {
    /**
     * 0 for the outer card and 1 for its inner content. It is final and set only by the two
     * constructors, and any value other than 0 runs the content branch.
     */
    public final int variant;
    /**
     * Key command callback. The key handler built from it is rebuilt only when
     * composer.g(keyCommand) returns true or the slot is still empty.
     */
    public final T2.c_2 onKeyCommand;
    public final ColorScheme colors;
    public final T2.a_2 onHeaderAction;
    /**
     * Shown under the title in mutedTextColor.
     */
    public final String subtitle;
    public final W.Z_2 textState;
    /**
     * Null means no apply button; the footer shows a fixed hint text in its place.
     */
    public final T2.a_2 onApply;
    public final T2.c_2 onSubmit;

    public LessonToolbarContent(T2.c_2 onKeyCommand, ColorScheme colors, T2.a_2 onHeaderAction, String subtitle,
            W.Z_2 textState, T2.a_2 onApply, T2.c_2 onSubmit) {
        this.variant = 1;
        this.onKeyCommand = onKeyCommand;
        this.colors = colors;
        this.onHeaderAction = onHeaderAction;
        this.subtitle = subtitle;
        this.textState = textState;
        this.onApply = onApply;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                W.G_2 composer = (W.G_2) obj;
                int changed = (Integer) obj2;
                // composer.U gets the low bit of changed and whether the two low bits differ from
                // 2; for example, changed = 2 gives (0, false). When U returns false, only
                // composer.X() runs.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                    boolean viewChanged = composer.i(view);
                    Object rememberedValue = composer.R();
                    // A new DispatchTask(12, view) is built only when composer.i reports the View
                    // changed or the slot still holds W.j_2.a. Otherwise the stored one is reused,
                    // so recomposition keeps one task per View.
                    if (viewChanged || rememberedValue == W.j_2.a) {
                        rememberedValue = new DispatchTask(12, view);
                        composer.n0(rememberedValue);
                    }

                    W.p_2.j((T2.a_2) rememberedValue, composer);

                    m0.q_2 modifier = u.D0_2.f(u.D0_2.t(u.d_2.z(u.d_2.r(m0.n_2.a), 16), 0.0F, 410, 1), 1.0F);
                    B.d_2 shape = B.e_2.a(24);
                    ColorScheme colorScheme = this.colors;
                    // Argument order picks the constructor: passing onKeyCommand first calls the
                    // one that fixes variant 1. With colors first, it would be variant 0 and would
                    // wrap itself in another card.
                    S.B2_2.a(modifier, shape, ThemeColorsKt.toColor(colorScheme.cardColor), 0L, 0.0F, 12, null,
                            g0.j_2.d(78332877, new LessonToolbarContent(this.onKeyCommand, colorScheme,
                                    this.onHeaderAction, this.subtitle, this.textState, this.onApply, this.onSubmit),
                                    composer),
                            composer, 12779520, 88);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                W.G_2 composer = (W.G_2) obj;
                int changed = (Integer) obj2;
                // Same skip rule as variant 0: composer.U receives changed & 1 and whether the two
                // low bits differ from 2.
                boolean shouldCompose = (changed & 3) != 2;
                int forceBit = changed & 1;
                M0.G0_2 applier = composer.a;
                if (composer.U(forceBit, shouldCompose)) {
                    m0.n_2 modifierCompanion = m0.n_2.a;
                    m0.q_2 paddedModifier = u.d_2.A(modifierCompanion, 16, 10);
                    u.h_2 spacing = u.k_2.g(4);
                    m0.g_2 startAlignment = m0.b_2.L;
                    u.y_2 columnPolicy = u.w_2.a(spacing, startAlignment, composer, 6);
                    // Long.hashCode folds the 64-bit composer.T into an int by XOR of its high and
                    // low halves; for example, 0x1_0000_0002 gives 3.
                    int compositeKey = Long.hashCode(composer.T);
                    W.m0_2 localMap = composer.m();
                    m0.q_2 columnModifier = m0.a_2.c(composer, paddedModifier);
                    M0.h_2.a.getClass();
                    M0.f_2 nodeFactory = M0.g_2.b;
                    // This node opening recurs for the header row, the title column and the footer
                    // row: g0, then l(nodeFactory) when composer.S is set or q0 otherwise, then
                    // the W.p_2.J setters. Each opening is matched by a later composer.q(true),
                    // innermost first. Adding or removing a node means keeping these calls paired.
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    M0.e_2 setMeasurePolicy = M0.g_2.f;
                    W.p_2.J(setMeasurePolicy, composer, columnPolicy);
                    M0.e_2 setLocalMap = M0.g_2.e;
                    W.p_2.J(setLocalMap, composer, localMap);
                    Integer keyValue = compositeKey;
                    M0.e_2 setCompositeKey = M0.g_2.g;
                    W.p_2.J(setCompositeKey, composer, keyValue);
                    M0.d_2 applyCompositeKey = M0.g_2.h;
                    W.p_2.F(composer, applyCompositeKey);
                    M0.e_2 setModifier = M0.g_2.d;
                    W.p_2.J(setModifier, composer, columnModifier);

                    // Header row
                    m0.h_2 centerVertically = m0.b_2.I;
                    u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    W.m0_2 rowLocalMap = composer.m();
                    m0.q_2 rowModifier = m0.a_2.c(composer, modifierCompanion);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, rowPolicy);
                    W.p_2.J(setLocalMap, composer, rowLocalMap);
                    // E0.a_2.s receives the same key setter and apply function that the column
                    // used in its explicit W.p_2.J and W.p_2.F calls.
                    E0.a_2.s(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
                    W.p_2.J(setModifier, composer, rowModifier);
                    // The weight is the constant 1.0F, so this check never calls v.a_2.a.
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0, given to the title column, the only weighted child of the header
                    // row.
                    u.k0_2 weightModifier = new u.k0_2(1.0F, true);
                    u.y_2 titlePolicy = u.w_2.a(u.k_2.c, startAlignment, composer, 0);
                    int titleKey = Long.hashCode(composer.T);
                    W.m0_2 titleLocalMap = composer.m();
                    m0.q_2 titleModifier = m0.a_2.c(composer, weightModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, titlePolicy);
                    W.p_2.J(setLocalMap, composer, titleLocalMap);
                    E0.a_2.s(titleKey, composer, setCompositeKey, composer, applyCompositeKey);
                    W.p_2.J(setModifier, composer, titleModifier);

                    ColorScheme colorScheme = this.colors;
                    Color2 textColor = colorScheme.textColor;
                    Color2 mutedColor = colorScheme.mutedTextColor;
                    long titleColor = ThemeColorsKt.toColor(textColor);
                    W.R0_2 localTypography = S.a3_2.a;
                    // The title is a fixed literal in textColor, styled by field n of the S.Z2_2
                    // value read through S.a3_2.a; the subtitle below uses mutedTextColor and
                    // field l.
                    S.U2_2.b("\u2726  \u4fee\u6539\u6559\u5177", null, titleColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((S.Z2_2) composer.k(localTypography)).n, composer, 6, 0, 131066);

                    long subtitleColor = ThemeColorsKt.toColor(mutedColor);
                    X0.N_2 subtitleStyle = ((S.Z2_2) composer.k(localTypography)).l;
                    S.U2_2.b(this.subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                            subtitleStyle, composer, 0, 24576, 114682);
                    // Matches the title column opened above; the next q(true), after the header
                    // action, matches the header row.
                    composer.q(true);

                    g0.e_2 headerIcon = LessonComposables.headerActionContent;
                    S.u1_2.l(this.onHeaderAction, null, false, null, null, null, headerIcon, composer, 805306368, 510);
                    composer.q(true);

                    // Text field
                    W.Z_2 state = this.textState;
                    // The field reads its c1.x_2 value from textState, and the onValueChange
                    // passed with it is a StateUpdater over the same state.
                    c1.x_2 value = (c1.x_2) state.getValue();
                    m0.q_2 fieldModifier = u.d_2.B(u.D0_2.i(u.D0_2.f(modifierCompanion, 1.0F), 64, 150), 0.0F, 8, 1);
                    Object fieldSemantics = composer.R();
                    W.c_2 emptySlot = W.j_2.a;
                    // Built once and then reused, since no input is checked for change here.
                    if (fieldSemantics == emptySlot) {
                        fieldSemantics = new LessonSemantics(26);
                        composer.n0(fieldSemantics);
                    }
                    m0.q_2 semanticModifier = U0.n_2.a(fieldModifier, false, (T2.c_2) fieldSemantics);
                    T2.c_2 keyCommand = this.onKeyCommand;
                    boolean keyCommandChanged = composer.g(keyCommand);
                    Object keyHandler = composer.R();
                    // Rebuilt when onKeyCommand changes, so the handler is never built around an
                    // older callback.
                    if (keyCommandChanged || keyHandler == emptySlot) {
                        keyHandler = new KeyEventHandler(keyCommand, 16);
                        composer.n0(keyHandler);
                    }
                    m0.q_2 keyModifier = r0.d_2.s(semanticModifier, (T2.c_2) keyHandler);
                    ColorScheme fieldColors = colorScheme;
                    // Text color comes from textColor, with 16 and 25 passed through i2.c_2.E; the
                    // cursor brush below uses accentColor.
                    X0.N_2 textStyle = new X0.N_2(ThemeColorsKt.toColor(fieldColors.textColor), i2.c_2.E(16), null,
                            null, 0L, 0, i2.c_2.E(25), 16646140);
                    t0.P cursorBrush = new t0.P(ThemeColorsKt.toColor(fieldColors.accentColor));
                    Object onValueChange = composer.R();
                    // Remembered once with no change key, holding the textState given on the first
                    // composition.
                    if (onValueChange == emptySlot) {
                        onValueChange = new StateUpdater(state, 1);
                        composer.n0(onValueChange);
                    }
                    C.s_2.a(value, (T2.c_2) onValueChange, keyModifier, false, textStyle, null, null, false, 4, 0,
                            null, null, null, cursorBrush,
                            g0.j_2.d(1191948736, new RefreshButtonContent(fieldColors, state, 1), composer),
                            composer, 805306416, 196608, 15832);

                    // Footer row
                    m0.q_2 footerFill = u.D0_2.f(modifierCompanion, 1.0F);
                    u.z0_2 footerPolicy = u.y0_2.a(u.k_2.f, centerVertically, composer, 54);
                    int footerKey = Long.hashCode(composer.T);
                    W.m0_2 footerLocalMap = composer.m();
                    m0.q_2 footerModifier = m0.a_2.c(composer, footerFill);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, footerPolicy);
                    W.p_2.J(setLocalMap, composer, footerLocalMap);
                    E0.a_2.s(footerKey, composer, setCompositeKey, composer, applyCompositeKey);
                    W.p_2.J(setModifier, composer, footerModifier);

                    T2.a_2 apply = this.onApply;
                    if (apply != null) {
                        // Each branch opens with its own composer.d0 key and ends with
                        // composer.q(false), keeping the two paths apart by key.
                        composer.d0(-1993351605);
                        S.u1_2.l(apply, null, false, null, null, null, LessonComposables.footerActionContent,
                                composer, 805306368, 510);
                        composer.q(false);
                    } else {
                        composer.d0(-1993349273);
                        // Shown only when onApply is null, in mutedTextColor with field l style.
                        S.U2_2.b("先预览 · 确认后替换", null, ThemeColorsKt.toColor(mutedColor), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ((S.Z2_2) composer.k(localTypography)).l, composer, 6, 0,
                                131066);
                        composer.q(false);
                    }

                    // The submit button is enabled only when c3.g_2.E0 returns false for the
                    // current text, which is read again from state here.
                    boolean hasText = !c3.g_2.E0(((c1.x_2) state.getValue()).a.n);
                    m0.q_2 buttonSize = u.D0_2.n(modifierCompanion, 44);
                    Object buttonSemantics = composer.R();
                    if (buttonSemantics == emptySlot) {
                        buttonSemantics = new LessonSemantics(25);
                        composer.n0(buttonSemantics);
                    }
                    m0.q_2 buttonModifier = U0.n_2.a(buttonSize, false, (T2.c_2) buttonSemantics);
                    B.d_2 buttonShape = B.e_2.a;
                    float zero = 0;
                    u.u0_2 contentPadding = new u.u0_2(zero, zero, zero, zero);
                    T2.c_2 submit = this.onSubmit;
                    boolean submitChanged = composer.g(submit);
                    Object onClick = composer.R();
                    // Rebuilt when onSubmit changes; SubmitAction receives both onSubmit and the
                    // text state, with the tag 3.
                    if (submitChanged || onClick == emptySlot) {
                        onClick = new SubmitAction(submit, state, 3);
                        composer.n0(onClick);
                    }
                    S.u1_2.b((T2.a_2) onClick, buttonModifier, hasText, buttonShape, null, null, null,
                            contentPadding, LessonComposables.submitButtonContent, composer, 817889280, 368);
                    // These match the footer row and then the outer column, the last two of the
                    // four node openings.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Colors-first parameter order selects this constructor and variant 0; the content branch is
     * reached only through the other constructor.
     */
    public LessonToolbarContent(ColorScheme colors, T2.c_2 onKeyCommand, T2.a_2 onHeaderAction, String subtitle,
            W.Z_2 textState, T2.a_2 onApply, T2.c_2 onSubmit) {
        this.variant = 0;
        this.colors = colors;
        this.onKeyCommand = onKeyCommand;
        this.onHeaderAction = onHeaderAction;
        this.subtitle = subtitle;
        this.textState = textState;
        this.onApply = onApply;
        this.onSubmit = onSubmit;
    }
}
