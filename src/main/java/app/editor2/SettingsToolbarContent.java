/*
 * Draws one of three pieces of a settings panel, chosen by the $$type tag that each constructor
 * sets, and d runs the matching branch. Tag 0 draws a row with a drag handle and a close button.
 * Tag 1 measures the available width and draws a header row with an optional button, a title, a
 * text input and a "more" chip. Any other tag draws a dropdown list: a first entry, one entry per
 * enabled skill, an optional extra action and a last entry. The fields are reused with different
 * types in each mode, so the casts in d must match the constructor that built the instance.
 */
package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.lesson.ActionLambda;
import app.lesson.ConditionalAction;
import app.lesson.LessonComposables;
import app.lesson.TeachingSkillRepository;
import app.lesson.TeachingSkills;
import app.render.MagnifierLambda;
import app.skills.SkillLabelContent;
import app.widgets.ColoredIconContent;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsToolbarContent implements T2.f_2 {
    /**
     * Set to 0, 1 or 2 by the constructors. The switch in d treats 0 and 1 explicitly and sends
     * every other value to the default branch, which casts the fields to the third constructor's
     * types.
     */
    public final int $$type;
    public final T2.a_2 onAction;
    /**
     * Typed Object because the third constructor stores a callback here (cast to T2.c_2 in d),
     * while the other two constructors store a W.Z_2.
     */
    public final Object selectionState;
    public final boolean enabled;
    public final W.Z_2 textState;
    /**
     * Holds a W.Z_2 in modes 0 and 1 and the selected-key List in mode 2. A null List is allowed
     * and means nothing is selected.
     */
    public final Object itemsState;
    /**
     * In mode 1 its value is read as the item list for the chip check. In mode 2 it holds the
     * TeachingSkillRepository.
     */
    public final Object flagState;
    /**
     * Holds a ColorScheme in modes 0 and 1 and the List of enabled skill keys in mode 2.
     */
    public final Object colorScheme;

    /**
     * Builds mode 1. Its parameter types match the mode 0 constructor, only in a different order.
     * A call that picks the wrong overload still compiles and ends up in the other branch of d.
     */
    public SettingsToolbarContent(boolean enabled, T2.a_2 onAction, ColorScheme colorScheme, W.Z_2 textState, W.Z_2 itemsState, W.Z_2 flagState, W.Z_2 selectionState) {
        this.$$type = 1;
        this.enabled = enabled;
        this.onAction = onAction;
        this.colorScheme = colorScheme;
        this.textState = textState;
        this.itemsState = itemsState;
        this.flagState = flagState;
        this.selectionState = selectionState;
    }

    /**
     * Builds mode 0, the drag-handle and close-button row. onAction becomes the close button's
     * action.
     */
    public SettingsToolbarContent(W.Z_2 textState, W.Z_2 itemsState, W.Z_2 flagState, W.Z_2 selectionState, T2.a_2 onAction, ColorScheme colorScheme, boolean enabled) {
        this.$$type = 0;
        this.textState = textState;
        this.itemsState = itemsState;
        this.flagState = flagState;
        this.selectionState = selectionState;
        this.onAction = onAction;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
    }

    /**
     * Builds mode 2, the dropdown list. Parameters land in fields whose names do not fit them:
     * itemFilter goes into flagState, onTabChange into selectionState, enabledSkillKeys into
     * colorScheme, and onMenuDismiss into onAction. onMenuDismiss may be null, which hides the
     * extra entry.
     */
    public SettingsToolbarContent(List list, boolean enabled, TeachingSkillRepository itemFilter, T2.c_2 onTabChange, List enabledSkillKeys, T2.a_2 onMenuDismiss, W.Z_2 inputText) {
        this.$$type = 2;
        this.itemsState = list;
        this.enabled = enabled;
        this.flagState = itemFilter;
        this.selectionState = onTabChange;
        this.colorScheme = enabledSkillKeys;
        this.onAction = onMenuDismiss;
        this.textState = inputText;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        int type = this.$$type;
        boolean enabled = this.enabled;
        W.Z_2 textState = this.textState;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        m0.n_2 modifier = m0.n_2.a;
        // Sentinel that cached slot values are compared against. A slot equal to it has never been
        // filled, so a fresh lambda or state is created and stored.
        W.c_2 empty = W.j_2.a;
        Object colorSchemeRef = this.colorScheme;
        Object selectionRef = this.selectionState;
        Object flagRef = this.flagState;
        Object itemsRef = this.itemsState;
        switch (type) {
            case 0:
                {
                    W.Z_2 itemsState = (W.Z_2) itemsRef;
                    W.Z_2 flagState = (W.Z_2) flagRef;
                    W.Z_2 selectionState = (W.Z_2) selectionRef;
                    ColorScheme colors = (ColorScheme) colorSchemeRef;
                    u.t_2 centeredScope = (u.t_2) p1;
                    W.G_2 composer = (W.G_2) p2;
                    int changed = (Integer) p3;
                    U2.j_2.f("$this$Centered", centeredScope);
                    // Masks bits 0 and 4 of changed. For changed = 16 the result is 16, so
                    // shouldRender is false; for changed = 17 or 0 it is true.
                    boolean shouldRender = (changed & 0x11) != 16;
                    M0.G0_2 applier = composer.a;
                    // When composer.U returns false, the else branch only calls composer.X() and
                    // emits nothing.
                    if (composer.U(changed & 1, shouldRender)) {
                        m0.h_2 verticalAlignment = m0.b_2.I;
                        u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        W.m0_2 localMap = composer.m();
                        m0.q_2 rowModifier = m0.a_2.c(composer, modifier);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        // Opens the outer row node. Every node in this method uses the same
                        // sequence: g0, then l(nodeFactory) or q0 depending on composer.S, then
                        // the measure policy, local map, key hash, hash updater and modifier
                        // setters. Each node is closed later by a matching q(true).
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        M0.e_2 setMeasurePolicy = M0.g_2.f;
                        W.p_2.J(setMeasurePolicy, composer, rowMeasurePolicy);
                        M0.e_2 setLocalMap = M0.g_2.e;
                        W.p_2.J(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = compositeKeyHash;
                        M0.e_2 setCompositeKeyHash = M0.g_2.g;
                        W.p_2.J(setCompositeKeyHash, composer, keyHashBoxed);
                        M0.d_2 hashUpdater = M0.g_2.h;
                        W.p_2.F(composer, hashUpdater);
                        M0.e_2 setModifier = M0.g_2.d;
                        W.p_2.J(setModifier, composer, rowModifier);
                        // Shared height for both hit areas: the drag handle is 28 by 22 and the
                        // close button is 24 by 22.
                        float iconHeight = 22;
                        m0.q_2 dragHandleSize = u.D0_2.o(modifier, 28, iconHeight);
                        W.Z_2 dragState = this.textState;
                        // Uses | rather than || so composer.g runs on all four states each pass.
                        // Short-circuiting would skip the later checks once one returned true.
                        boolean invalid = composer.g(dragState) | composer.g(itemsState) | composer.g(flagState) | composer.g(selectionState);
                        Object handler = composer.R();
                        // The handler is rebuilt when any of the four states reports a change or
                        // the slot is still empty. Otherwise the stored handler is reused.
                        if (invalid || handler == empty) {
                            handler = new PointerGestureHandler2(dragState, itemsState, flagState, selectionState, 0);
                            composer.n0(handler);
                        }
                        // The drag box modifier carries the handler, keyed on unit.
                        m0.q_2 dragModifier = G0.N_2.a(dragHandleSize, unit, (PointerInputEventHandler) handler);
                        m0.i_2 centerAlignment = m0.b_2.C;
                        K0.S_2 boxMeasurePolicy = u.q_2.d(centerAlignment, false);
                        int dragBoxKeyHash = Long.hashCode(composer.T);
                        W.m0_2 dragBoxLocalMap = composer.m();
                        m0.q_2 dragBoxModifier = m0.a_2.c(composer, dragModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(setMeasurePolicy, composer, boxMeasurePolicy);
                        W.p_2.J(setLocalMap, composer, dragBoxLocalMap);
                        E0.a_2.s(dragBoxKeyHash, composer, setCompositeKeyHash, composer, hashUpdater);
                        W.p_2.J(setModifier, composer, dragBoxModifier);
                        // Build the drag indicator icon once and cache it.
                        z0.f_2 dragIcon = G5.b_2.c;
                        // The icon is kept in a static field, so all instances share it and the
                        // path is built only while that field is null.
                        if (dragIcon == null) {
                            z0.e_2 builder = new z0.e_2("Filled.DragIndicator", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = z0.G_2.a;
                            t0.P fill = new t0.P(t0.t_2.b);
                            S1.d_2 path = new S1.d_2(3);
                            path.k(11.0F, 18.0F);
                            path.f(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                            path.m(-2.0F, -0.9F, -2.0F, -2.0F);
                            path.m(0.9F, -2.0F, 2.0F, -2.0F);
                            path.m(2.0F, 0.9F, 2.0F, 2.0F);
                            path.e();
                            path.k(9.0F, 10.0F);
                            path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(0.9F, 2.0F, 2.0F, 2.0F);
                            path.m(2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.e();
                            path.k(9.0F, 4.0F);
                            path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(0.9F, 2.0F, 2.0F, 2.0F);
                            path.m(2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.e();
                            path.k(15.0F, 8.0F);
                            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.m(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(0.9F, 2.0F, 2.0F, 2.0F);
                            path.e();
                            path.k(15.0F, 10.0F);
                            path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(0.9F, 2.0F, 2.0F, 2.0F);
                            path.m(2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.e();
                            path.k(15.0F, 16.0F);
                            path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(0.9F, 2.0F, 2.0F, 2.0F);
                            path.m(2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.e();
                            z0.e_2.a(builder, path.b, fill, null, 1.0F, 0, 2, 14336);
                            dragIcon = builder.b();
                            G5.b_2.c = dragIcon;
                        }
                        String reorderLabel = Q.c_2.Y(R.string.reorder, composer);
                        long dragTint = ThemeColorsKt.resolve(colors.secondaryText);
                        // The second value passed with the 16 size modifier is 0 when enabled is
                        // true and 90 when it is false.
                        S.u0_2.b(dragIcon, reorderLabel, q0.g_2.h(u.D0_2.n(modifier, 16), enabled ? 0.0F : 90.0F), dragTint, composer, 0, 0);
                        // Closes the drag box opened before the icon.
                        composer.q(true);
                        // The 24 by 22 close area is given onAction, so the panel's action is
                        // attached to this box rather than to the icon.
                        m0.q_2 closeButtonModifier = o.p_2.l(u.D0_2.o(modifier, 24, iconHeight), false, null, null, onAction, 15);
                        K0.S_2 closeMeasurePolicy = u.q_2.d(centerAlignment, false);
                        int closeKeyHash = Long.hashCode(composer.T);
                        W.m0_2 closeLocalMap = composer.m();
                        m0.q_2 closeBoxModifier = m0.a_2.c(composer, closeButtonModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(setMeasurePolicy, composer, closeMeasurePolicy);
                        W.p_2.J(setLocalMap, composer, closeLocalMap);
                        E0.a_2.s(closeKeyHash, composer, setCompositeKeyHash, composer, hashUpdater);
                        W.p_2.J(setModifier, composer, closeBoxModifier);
                        // Build the close icon once and cache it.
                        z0.f_2 closeIcon = W2.a_2.b;
                        // Same one-time static caching as the drag icon, using a separate field.
                        if (closeIcon == null) {
                            z0.e_2 builder = new z0.e_2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = z0.G_2.a;
                            t0.P fill = new t0.P(t0.t_2.b);
                            S1.d_2 path = new S1.d_2(3);
                            path.k(19.0F, 6.41F);
                            path.i(17.59F, 5.0F);
                            path.i(12.0F, 10.59F);
                            path.i(6.41F, 5.0F);
                            path.i(5.0F, 6.41F);
                            path.i(10.59F, 12.0F);
                            path.i(5.0F, 17.59F);
                            path.i(6.41F, 19.0F);
                            path.i(12.0F, 13.41F);
                            path.i(17.59F, 19.0F);
                            path.i(19.0F, 17.59F);
                            path.i(13.41F, 12.0F);
                            path.e();
                            z0.e_2.a(builder, path.b, fill, null, 1.0F, 0, 2, 14336);
                            closeIcon = builder.b();
                            W2.a_2.b = closeIcon;
                        }
                        String closeLabel = Q.c_2.Y(R.string.close_panel, composer);
                        long closeTint = ThemeColorsKt.resolve(colors.text);
                        S.u0_2.b(closeIcon, closeLabel, u.D0_2.n(modifier, 14), closeTint, composer, 384, 0);
                        // The first q(true) closes the close box; the second closes the outer row.
                        // Dropping either would leave a node open.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 1:
                {
                    ColorScheme colors = (ColorScheme) colorSchemeRef;
                    // Field names do not match use here: itemsState supplies the hidden flag and
                    // flagState supplies the item list.
                    androidx.compose.runtime.State hiddenState = (W.Z_2) itemsRef;
                    androidx.compose.runtime.State listState = (W.Z_2) flagRef;
                    W.Z_2 clickState = (W.Z_2) selectionRef;
                    u.v_2 constraintsScope = (u.v_2) p1;
                    W.G_2 composer = (W.G_2) p2;
                    int changed = (Integer) p3;
                    U2.j_2.f("$this$BoxWithConstraints", constraintsScope);
                    // If bits 1 and 2 of changed are both clear, sets 4 when
                    // composer.g(constraintsScope) is true and 2 otherwise, before the skip check
                    // reads them.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(constraintsScope) ? 4 : 2;
                    }
                    // Masks bits 0, 1 and 4. For changed = 18 shouldRender is false; for changed =
                    // 20 it is true.
                    boolean shouldRender = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    M0.G0_2 applier = composer.a;
                    if (composer.U(skipBit, shouldRender)) {
                        j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
                        Object widthSlot = composer.R();
                        // The width state starts at j1.g_2(0) and is created only once. The size
                        // callback below writes to it, so the first pass subtracts zero.
                        if (widthSlot == empty) {
                            widthSlot = W.p_2.y(new j1.g_2(0));
                            composer.n0(widthSlot);
                        }
                        W.Z_2 widthState = (W.Z_2) widthSlot;
                        // Takes the width from constraintsScope.c() and subtracts the stored chip
                        // width, then the 12 spacing and a reserved button width. Example: c() =
                        // 360, stored width 100, enabled false gives 360 − 100 − 12 − 48 = 200 for
                        // the field.
                        float available = constraintsScope.c() - ((j1.g_2) widthState.getValue()).b;
                        float spacing = 12;
                        float remaining = available - spacing;
                        float buttonWidth;
                        // The 48 reserved here covers the button that is drawn only when enabled
                        // is false, so the width math and the branch at the row start must use the
                        // same condition.
                        if (enabled) {
                            buttonWidth = 0;
                        } else {
                            buttonWidth = 48;
                        }
                        float fieldWidth = remaining - buttonWidth;
                        m0.q_2 rowModifier = u.D0_2.h(u.D0_2.f(modifier, 1.0F), 56);
                        m0.h_2 verticalAlignment = m0.b_2.I;
                        u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        W.m0_2 localMap = composer.m();
                        m0.q_2 rowNodeModifier = m0.a_2.c(composer, rowModifier);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        M0.e_2 setMeasurePolicy = M0.g_2.f;
                        W.p_2.J(setMeasurePolicy, composer, rowMeasurePolicy);
                        M0.e_2 setLocalMap = M0.g_2.e;
                        W.p_2.J(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = compositeKeyHash;
                        M0.e_2 setCompositeKeyHash = M0.g_2.g;
                        W.p_2.J(setCompositeKeyHash, composer, keyHashBoxed);
                        M0.d_2 hashUpdater = M0.g_2.h;
                        W.p_2.F(composer, hashUpdater);
                        M0.e_2 setModifier = M0.g_2.d;
                        W.p_2.J(setModifier, composer, rowNodeModifier);
                        // Both branches call d0 with their own key so that the single q(false)
                        // after them always has a group to close.
                        if (!enabled) {
                            composer.d0(-764502553);
                            g0.e_2 buttonContent = g0.j_2.d(-1737040780, new ColoredIconContent(colors, 13), composer);
                            S.u1_2.g(onAction, null, false, null, null, buttonContent, composer, 1572864, 62);
                        } else {
                            composer.d0(-769378233);
                        }
                        composer.q(false);
                        String title = Q.c_2.Y(R.string.trash_title, composer);
                        long titleColor = ThemeColorsKt.resolve(colors.text);
                        b1.l_2 fontWeight = b1.l_2.D;
                        long titleSize = i2.c_2.E(20);
                        // The weight is the constant 1.0, so this check always passes and the
                        // error call never runs.
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        S.U2_2.b(title, new u.k0_2(1.0F, true), titleColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                1597440, 24576, 245672);
                        // The text input shows the current value of textState. Its setter lambda
                        // is created only when the slot is empty and is not rebuilt afterwards.
                        String text = (String) textState.getValue();
                        Object textChangeSlot = composer.R();
                        if (textChangeSlot == empty) {
                            textChangeSlot = new StateSetterLambda(textState, 6);
                            composer.n0(textChangeSlot);
                        }
                        T2.c_2 onTextChange = (T2.c_2) textChangeSlot;
                        j1.g_2 preferredWidth = new j1.g_2(fieldWidth);
                        float controlSize = 40;
                        // fieldWidth goes through Q.c_2.q together with 40 and 300 before being
                        // passed as the input's width. Flags 48 and 8 go with it.
                        ToolbarInputs.TextInput(text, onTextChange, ((j1.g_2) Q.c_2.q(preferredWidth, new j1.g_2(controlSize), new j1.g_2(300))).b, null, composer, 48, 8);
                        u.d_2.g(composer, u.D0_2.r(modifier, spacing));
                        t0.N_2 shape = SettingsComponents.paletteShape(colors, 22);
                        Collection items;
                        boolean clickable;
                        // The chip is clickable only when the hidden flag is false and the list is
                        // non-null and non-empty. The hidden value is unboxed, so it must be a
                        // non-null Boolean.
                        if (!(Boolean) hiddenState.getValue() && (items = (List) listState.getValue()) != null && !items.isEmpty()) {
                            clickable = true;
                        } else {
                            clickable = false;
                        }
                        boolean densityChanged = composer.g(density);
                        Object sizeCallback = composer.R();
                        // Rebuilt when density reports a change, so the callback that stores the
                        // chip's size into widthState converts with the current density. On the
                        // next pass that stored width narrows the text field.
                        if (densityChanged || sizeCallback == empty) {
                            sizeCallback = new MagnifierLambda(density, widthState, 4);
                            composer.n0(sizeCallback);
                        }
                        m0.q_2 chipModifier = o.p_2.i(q0.g_2.b(u.D0_2.h(K0.x_2.o(modifier, (T2.c_2) sizeCallback), controlSize), shape), 1, ThemeColorsKt.resolve(colors.border),
                                shape);
                        Object onChipClick = composer.R();
                        // Created once and bound to clickState. The chip's clickable flag, not
                        // this lambda, decides whether taps are accepted.
                        if (onChipClick == empty) {
                            onChipClick = new StateClickAction(clickState, 23);
                            composer.n0(onChipClick);
                        }
                        // The click handler receives clickable, so the chip ignores taps whenever
                        // the condition above is false.
                        m0.q_2 chipContentModifier = u.d_2.B(o.p_2.l(chipModifier, clickable, null, null, (T2.a_2) onChipClick, 14), 16, 0.0F, 2);
                        u.z0_2 chipMeasurePolicy = u.y0_2.a(u.k_2.g(8), verticalAlignment, composer, 54);
                        int chipKeyHash = Long.hashCode(composer.T);
                        W.m0_2 chipLocalMap = composer.m();
                        m0.q_2 chipNodeModifier = m0.a_2.c(composer, chipContentModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(setMeasurePolicy, composer, chipMeasurePolicy);
                        W.p_2.J(setLocalMap, composer, chipLocalMap);
                        E0.a_2.s(chipKeyHash, composer, setCompositeKeyHash, composer, hashUpdater);
                        W.p_2.J(setModifier, composer, chipNodeModifier);
                        // With clickable true the icon uses the accent color; otherwise it uses
                        // secondaryText passed with 0.5 to t0.t_2.b.
                        long iconTint = clickable ? ThemeColorsKt.resolve(colors.accent) : t0.t_2.b(0.5F, ThemeColorsKt.resolve(colors.secondaryText));
                        S.u0_2.b(s2.a_2.I, null, u.D0_2.n(modifier, 18), iconTint, composer, 432, 0);
                        // The label takes the text color when clickable and otherwise reuses
                        // iconTint, so the disabled icon and label match.
                        S.U2_2.b(Q.c_2.Y(R.string.text_button_more, composer), null, clickable ? ThemeColorsKt.resolve(colors.text) : iconTint, i2.c_2.E(14), null, null, 0L,
                                null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
                        // Closes the chip row, then the outer row opened at the start of this
                        // branch.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            default:
                {
                    List selected = (List) itemsRef;
                    TeachingSkillRepository repository = (TeachingSkillRepository) flagRef;
                    T2.c_2 onSelect = (T2.c_2) selectionRef;
                    List enabledKeys = (List) colorSchemeRef;
                    u.z_2 menuScope = (u.z_2) p1;
                    W.G_2 composer = (W.G_2) p2;
                    int changed = (Integer) p3;
                    U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // A null selected list marks the first entry as the selected one. Any
                        // non-null list, even an empty one, does not.
                        boolean noneSelected = selected == null;
                        boolean itemsEnabled = this.enabled;
                        // The first entry is enabled only when enabled is true and c3.g_2.E0
                        // returns true for the repository's text.
                        boolean firstEnabled = itemsEnabled && c3.g_2.E0(repository.getText());
                        g0.e_2 firstLabel = LessonComposables.firstItemLabel;
                        boolean selectChanged = composer.g(onSelect);
                        Object onFirstClick = composer.R();
                        // Rebuilt when onSelect reports a change. The action pairs onSelect with
                        // textState under tag 4.
                        if (selectChanged || onFirstClick == empty) {
                            onFirstClick = new ResultDispatchAction(onSelect, textState, 4);
                            composer.n0(onFirstClick);
                        }
                        CodeBlockUi.TextButton(firstLabel, (T2.a_2) onFirstClick, null, null, null, firstEnabled, noneSelected, null, composer, 6, 156);
                        S.u1_2.f(null, 0.0F, 0L, composer, 0, 7);
                        composer.d0(596655577);
                        LinkedHashMap allLabels = TeachingSkills.skillLabels;
                        // Keep only the skills whose keys are enabled, in their original order.
                        LinkedHashMap labels = new LinkedHashMap<>();
                        // Iterating allLabels and inserting into a LinkedHashMap keeps allLabels'
                        // order. Keys listed in enabledKeys but absent from allLabels are dropped,
                        // and duplicate keys add nothing. Example: allLabels a, b, c with
                        // enabledKeys [c, a, x] gives a, c.
                        for (Map.Entry entry : (Set<Map.Entry>) allLabels.entrySet()) {
                            if (enabledKeys.contains((String) entry.getKey())) {
                                labels.put(entry.getKey(), entry.getValue());
                            }
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            // A null selected list leaves every skill unselected. Otherwise an
                            // item is selected when its key is in the list.
                            boolean isSelected = selected != null && selected.contains(key);
                            g0.e_2 itemLabel = g0.j_2.d(535304333, new SkillLabelContent(value, 28), composer);
                            // Checks onSelect, the selected list (through composer.i) and the key,
                            // using | so every check runs, then rebuilds the per-item action when
                            // any changed.
                            boolean itemChanged = composer.g(onSelect) | composer.i(selected) | composer.g(key);
                            Object onItemClick = composer.R();
                            if (itemChanged || onItemClick == empty) {
                                // Each skill entry's action captures onSelect, the selected list
                                // and its own key under tag 14.
                                onItemClick = new ActionRunnable(onSelect, selected, key, 14);
                                composer.n0(onItemClick);
                            }
                            CodeBlockUi.TextButton(itemLabel, (T2.a_2) onItemClick, null, null, null, itemsEnabled, isSelected, null, composer, 6, 156);
                        }
                        composer.q(false);
                        // Tests enabledKeys, not the filtered map. If enabledKeys is non-empty but
                        // none of its keys exist in allLabels, neither items nor the fixed message
                        // appear.
                        if (enabledKeys.isEmpty()) {
                            composer.d0(596665157);
                            S.U2_2.b("\u6682\u65e0\u5df2\u542f\u7528\u6559\u5b66\u6280\u80fd", u.d_2.z(modifier, 16), 0L, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, ((S.Z2_2) composer.k(S.a3_2.a)).k, composer, 54, 0,
                                    131068);
                        } else {
                            composer.d0(1314350324);
                        }
                        composer.q(false);
                        S.u1_2.f(null, 0.0F, 0L, composer, 0, 7);
                        T2.a_2 extraAction = onAction;
                        // The extra entry appears only when the third constructor received a
                        // non-null action. Its d0 key differs from the else branch, and both are
                        // closed by the q(false) that follows.
                        if (extraAction != null) {
                            composer.d0(596670085);
                            g0.e_2 actionLabel = LessonComposables.actionItemLabel;
                            boolean actionChanged = composer.g(extraAction);
                            Object onActionClick = composer.R();
                            if (actionChanged || onActionClick == empty) {
                                // Rebuilt when the action reports a change. It wraps that action
                                // together with textState under tag 3.
                                onActionClick = new ConditionalAction(extraAction, textState, 3);
                                composer.n0(onActionClick);
                            }
                            // Passes false where the skill items pass itemsEnabled, and uses flags
                            // 6 and 252.
                            CodeBlockUi.TextButton(actionLabel, (T2.a_2) onActionClick, null, null, null, false, null, null, composer, 6, 252);
                        } else {
                            composer.d0(1314350324);
                        }
                        composer.q(false);
                        g0.e_2 lastLabel = LessonComposables.lastItemLabel;
                        Object onLastClick = composer.R();
                        // Created only once and bound to textState alone, so later changes to
                        // other fields do not replace it.
                        if (onLastClick == empty) {
                            onLastClick = new ActionLambda(textState, 2);
                            composer.n0(onLastClick);
                        }
                        // Called with flags 54 and 252, unlike the 6 used for the other entries.
                        CodeBlockUi.TextButton(lastLabel, (T2.a_2) onLastClick, null, null, null, false, null, null, composer, 54, 252);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }
}
