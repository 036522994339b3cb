/*
 * Builds, inside an AnimatedVisibility block, a row of three parts: a back scroll button, a
 * scrollable inner row carrying ModelSettingsContent, and a forward scroll button. Both buttons
 * share presetState for the scroll position and scope for running ScrollByAction. They move by the
 * same step derived from maxOffset, with direction 0 for back and 1 for forward. Their flags come
 * from the scroll value compared with 0 and with the maximum, so they follow the scroll state.
 * Every other field is handed on unchanged to ModelSettingsContent.
 */
package app.editor2;

import java.util.ArrayList;
import java.util.Map;

public final class AnimatedPresetContent implements T2.f_2 {

    public final float maxOffset;
    public final T2.a_2 bodyContent;
    public final T2.a_2 extraContent;
    public final T2.a_2 footerContent;
    public final W.Z_2 expandedState;
    public final W.Z_2 visibleState;
    public final W.Z_2 selectedState;
    public final e3.u_2 scope;
    public final o.z0_2 presetState;
    public final NoteEditor store;
    /**
     * Held as Object although the constructor only accepts a Map; d casts it back to Map when it
     * builds ModelSettingsContent.
     */
    public final Object lookup;
    public final ArrayList items;
    public final T2.a_2 headerContent;

    public AnimatedPresetContent(float maxOffset, o.z0_2 presetState, e3.u_2 scope, ArrayList items, NoteEditor store, Map lookup, T2.a_2 headerContent, T2.a_2 bodyContent, T2.a_2 footerContent, T2.a_2 extraContent, W.Z_2 expandedState, W.Z_2 visibleState, W.Z_2 selectedState) {
        this.maxOffset = maxOffset;
        this.presetState = presetState;
        this.scope = scope;
        this.items = items;
        this.store = store;
        this.lookup = lookup;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.extraContent = extraContent;
        this.expandedState = expandedState;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        l.l_2 AnimatedVisibility = (l.l_2) obj;
        W.G_2 $composer = (W.G_2) obj2;
        ((Number) obj3).intValue();
        U2.j_2.f("$this$AnimatedVisibility", AnimatedVisibility);
        j1.d_2 density = (j1.d_2) $composer.k(N0.q0_2.h);
        // Scroll step: the offset less 100, but never below 100
        float minOffset = 100;
        float offset = this.maxOffset - minOffset;
        j1.g_2 offsetDp = new j1.g_2(offset);
        j1.g_2 minOffsetDp = new j1.g_2(minOffset);
        // Worked example: maxOffset 300 gives offset 200, which beats 100, so 200 is converted
        // through density. maxOffset 150 gives 50, so the 100 floor is used instead. The resulting
        // integer step is shared by both scroll actions.
        int scrollStep = density.K((offsetDp.compareTo(minOffsetDp) < 0 ? minOffsetDp : offsetDp).b);
        m0.q_2 rowModifier = u.d_2.B(u.D0_2.h(u.D0_2.f(m0.n_2.a, 1.0F), 56), 4, 0.0F, 2);
        m0.h_2 verticalAlignment = m0.b_2.I;
        u.c_2 arrangement = u.k_2.a;
        u.z0_2 rowPolicy = u.y0_2.a(arrangement, verticalAlignment, $composer, 48);
        int compositeKey = Long.hashCode($composer.T);
        W.m0_2 localMap = $composer.m();
        m0.q_2 materializedModifier = m0.a_2.c($composer, rowModifier);
        M0.h_2.a.getClass();
        M0.f_2 nodeFactory = M0.g_2.b;
        // The node opened here encloses both buttons and the inner row, and the q(true) after the
        // forward button closes it, so any new child of this row must be added before that call.
        $composer.g0();
        if ($composer.S) {
            $composer.l(nodeFactory);
        } else {
            $composer.q0();
        }
        M0.e_2 setMeasurePolicy = M0.g_2.f;
        W.p_2.J(setMeasurePolicy, $composer, rowPolicy);
        M0.e_2 setLocalMap = M0.g_2.e;
        W.p_2.J(setLocalMap, $composer, localMap);
        Integer boxedCompositeKey = compositeKey;
        M0.e_2 setCompositeKey = M0.g_2.g;
        W.p_2.J(setCompositeKey, $composer, boxedCompositeKey);
        M0.d_2 applyCompositeKey = M0.g_2.h;
        W.p_2.F($composer, applyCompositeKey);
        M0.e_2 setModifier = M0.g_2.d;
        W.p_2.J(setModifier, $composer, materializedModifier);
        z0.f_2 backIcon = s2.a_2.A;
        String backLabel = Q.c_2.Y(R.string.scroll_back, $composer);
        o.z0_2 scrollState = this.presetState;
        W.f0_2 scrollValue = scrollState.a;
        W.f0_2 scrollMax = scrollState.e;
        W.f0_2 currentValue = scrollState.a;
        boolean canScrollBack;
        // Back is possible only while the scroll value is above 0. At value 0, canScrollBack and
        // backEnabled are both false; at value 1 or more, both are true.
        if (scrollValue.g() > 0) {
            canScrollBack = true;
        } else {
            canScrollBack = false;
        }
        boolean backEnabled;
        if (currentValue.g() > 0) {
            backEnabled = true;
        } else {
            backEnabled = false;
        }
        e3.u_2 coroutineScope = this.scope;
        // All three checks use the non-short-circuit |, so each one runs every time. If any
        // reports a change, or the stored slot holds the empty marker, a new ScrollByAction is
        // built and stored; otherwise the stored one is reused.
        boolean backChanged = $composer.i(coroutineScope) | $composer.g(scrollState) | $composer.e(scrollStep);
        Object backAction = $composer.R();
        W.c_2 empty = W.j_2.a;
        if (backChanged || backAction == empty) {
            backAction = new ScrollByAction(coroutineScope, scrollState, scrollStep, 0);
            $composer.n0(backAction);
        }
        NoteToolbar.ToolbarButton(backIcon, backLabel, canScrollBack, backEnabled, null, (T2.a_2) backAction, $composer, 0, 16);
        if (!(1.0F > 0.0)) {
            v.a_2.a("invalid weight; must be greater than zero");
        }
        m0.q_2 scrollModifier = o.p_2.t(q0.g_2.c(new u.k0_2(1.0F, true)), scrollState, false);
        u.z0_2 innerPolicy = u.y0_2.a(arrangement, verticalAlignment, $composer, 48);
        int innerCompositeKey = Long.hashCode($composer.T);
        W.m0_2 innerLocalMap = $composer.m();
        m0.q_2 innerModifier = m0.a_2.c($composer, scrollModifier);
        // The inner row opens its own node inside the outer one. The q(true) just after its
        // content closes it, before the forward button is added.
        $composer.g0();
        if ($composer.S) {
            $composer.l(nodeFactory);
        } else {
            $composer.q0();
        }
        W.p_2.J(setMeasurePolicy, $composer, innerPolicy);
        W.p_2.J(setLocalMap, $composer, innerLocalMap);
        E0.a_2.s(innerCompositeKey, $composer, setCompositeKey, $composer, applyCompositeKey);
        W.p_2.J(setModifier, $composer, innerModifier);
        // Content inside the inner row sees LocalInScrollableRow as TRUE. items, store, lookup and
        // the seven content and state fields go straight to ModelSettingsContent.
        W.p_2.a(EditorToolbarKt.LocalInScrollableRow.a(Boolean.TRUE), g0.j_2.d(1639155516, new ModelSettingsContent(this.items, this.store, (Map) this.lookup, this.headerContent, this.bodyContent, this.footerContent, this.extraContent, this.expandedState, this.visibleState, this.selectedState), $composer), $composer, 56);
        $composer.q(true);
        z0.f_2 forwardIcon = s2.a_2.B;
        String forwardLabel = Q.c_2.Y(R.string.scroll_forward, $composer);
        // Forward reads the same value against scrollMax. With value 400 and maximum 400, both
        // flags are false; with value 0 and maximum 400, both are true.
        boolean canScrollForward = currentValue.g() < scrollMax.g();
        boolean forwardEnabled = currentValue.g() < scrollMax.g();
        boolean forwardChanged = $composer.i(coroutineScope) | $composer.g(scrollState) | $composer.e(scrollStep);
        Object forwardAction = $composer.R();
        if (forwardChanged || forwardAction == empty) {
            // Same rebuild rule as the back action, but with direction 1; the two actions differ
            // only in that last argument.
            forwardAction = new ScrollByAction(coroutineScope, scrollState, scrollStep, 1);
            $composer.n0(forwardAction);
        }
        NoteToolbar.ToolbarButton(forwardIcon, forwardLabel, canScrollForward, forwardEnabled, null, (T2.a_2) forwardAction, $composer, 0, 16);
        $composer.q(true);
        return kotlin.Unit.INSTANCE;
    }
}
