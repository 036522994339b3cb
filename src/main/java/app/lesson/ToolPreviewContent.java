/*
 * Composable content that draws a preview card for an optional LessonItem held in contentColor.
 * Inside a column clipped and bordered with a 22-unit shape, a header row shows the item title or
 * a fixed fallback, plus an action built from onSelectToolbar when an item is present. A divider
 * follows, and then the body is either a hint text when there is no item or a view built from
 * SettingsViewFactory objects. A footer row with a remove action built from onRemove appears only
 * when there is an item. The long fields carry colors despite their names: borderColor colors the
 * border and divider, backgroundColor the title, and cornerRadius the action and hint text.
 */
package app.lesson;

import app.editor2.ActionHandler2;
import app.editor2.ConstantSetter;
import app.notes.SettingsViewFactory;
import app.notes.model.LessonItem;

public final class ToolPreviewContent implements T2.f_2 {

    public final v2.c_2 composerScope;
    public final long borderColor;
    public final LessonItem contentColor;
    public final long backgroundColor;
    public final T2.c_2 onSelectToolbar;
    public final long cornerRadius;
    public final T2.c_2 onRemove;
    public final boolean errorColor;

    public ToolPreviewContent(v2.c_2 composerScope, long borderColor, LessonItem contentColor,
                              long backgroundColor, T2.c_2 onSelectToolbar, long cornerRadius,
                              T2.c_2 onRemove, boolean errorColor) {
        this.composerScope = composerScope;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.onSelectToolbar = onSelectToolbar;
        this.cornerRadius = cornerRadius;
        this.onRemove = onRemove;
        this.errorColor = errorColor;
    }

    @Override
    public final Object d(Object modifierArg, Object composerArg, Object changedMaskArg) {
        int skipBit;
        boolean hasChanges;
        m0.q_2 modifier = (m0.q_2) modifierArg;
        final W.G_2 composer = (W.G_2) composerArg;
        // The third argument is the change mask from the caller; its bits steer the skip check
        // below.
        int n2 = (Integer) changedMaskArg;
        U2.j_2.f("modifier", modifier);
        // When bits 1 and 2 are both zero, the caller gave no verdict on modifier, so composer.g
        // decides: true adds 4, false adds 2.
        if ((n2 & 6) == 0) {
            n2 |= (composer.g(modifier)) ? 4 : 2;
        }
        // Example: a mask of 18 gives 18 & 19 = 18, so hasChanges is false, while a mask of 2
        // gives 2, so it is true. composer.U gets this together with bit 0, and when it returns
        // false the whole body is skipped and composer.X runs instead.
        hasChanges = (n2 & 19) != 18;
        skipBit = n2 & 1;
        final M0.G0_2 applier = composer.a;
        if (!composer.U(skipBit, hasChanges)) {
            composer.X();
        } else {
            // The value 22 builds the shape twice: once for the clip and once for the 0.5-wide
            // border in borderColor.
            final float clip = (float) 22;
            m0.q_2 modifierClip = o.p_2.g(q0.g_2.b(modifier, B.e_2.a(clip)), v2.e_2.c(this.composerScope.l), t0.z_2.b);
            B.d_2 shape = B.e_2.a(clip);
            long border = this.borderColor;
            float borderStroke = (float) 0.5;
            m0.q_2 modifierBorder = o.p_2.i(modifierClip, borderStroke, border, shape);
            u.y_2 column = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            // Each node below repeats one sequence: a hash of composer.T, then composer.m, the
            // materialized modifier and g0. Next comes l with the applier when composer.S is true,
            // or q0 otherwise, followed by writes of policy, scope, hash and modifier under the
            // M0.g_2 keys.
            int i = Long.hashCode(composer.T);
            final W.m0_2 compositionScopeRef = composer.m();
            final m0.q_2 materializedModifier = m0.a_2.c(composer, modifierBorder);
            M0.h_2.a.getClass();
            final M0.f_2 composeNodeApplier = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(composeNodeApplier);
            } else {
                composer.q0();
            }
            M0.e_2 slotKey = M0.g_2.f;
            W.p_2.J(slotKey, composer, column);
            M0.e_2 slotKey2 = M0.g_2.e;
            W.p_2.J(slotKey2, composer, compositionScopeRef);
            Integer hashValue = i;
            M0.e_2 hashKey = M0.g_2.g;
            W.p_2.J(hashKey, composer, hashValue);
            M0.d_2 modifiercut = M0.g_2.h;
            W.p_2.F(composer, modifiercut);
            M0.e_2 slotKey3 = M0.g_2.d;
            W.p_2.J(slotKey3, composer, materializedModifier);
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 modifierSize = u.D0_2.f(companion, 1.0F);
            float clip2 = (float) 4;
            m0.q_2 modifierFillMaxSize = u.d_2.C(modifierSize, 18, clip2, 6, clip2);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int clip22 = Long.hashCode(composer.T);
            final W.m0_2 compositionScopeRef2 = composer.m();
            final m0.q_2 materializedModifier2 = m0.a_2.c(composer, modifierFillMaxSize);
            composer.g0();
            if (composer.S) {
                composer.l(composeNodeApplier);
            } else {
                composer.q0();
            }
            W.p_2.J(slotKey, composer, rowPolicy);
            W.p_2.J(slotKey2, composer, compositionScopeRef2);
            // A single E0.a_2.s call takes the hash key and M0.g_2.h, which the column wrote
            // through separate W.p_2.J and W.p_2.F calls.
            E0.a_2.s(clip22, composer, hashKey, composer, modifiercut);
            W.p_2.J(slotKey3, composer, materializedModifier2);
            LessonItem item = this.contentColor;
            String title;
            // A missing item and a null title both fall back to the fixed preview label.
            if (item == null || (title = item.title) == null) {
                title = "教具预览";
            }
            // Since 1.0 is positive, the message branch is not taken, and the weight is always 1.0
            // with its second flag true.
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.k0_2 weight = new u.k0_2(1.0F, true);
            long h1 = i2.c_2.E(15);
            long tailwindSans = this.backgroundColor;
            b1.l_2 font = b1.l_2.B;
            S.U2_2.b(title, weight, tailwindSans, h1, font, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            long subtitleColor = this.cornerRadius;
            W.c_2 empty = W.j_2.a;
            if (item != null) {
                // Each branch opens under its own integer key, and both are closed by the same
                // composer.q(false) after the if.
                composer.d0(1583489469);
                T2.c_2 localDispatcherRoot = this.onSelectToolbar;
                boolean z2 = composer.g(localDispatcherRoot);
                Object rememberedAction = composer.R();
                // The stored action is rebuilt only when composer.g reports onSelectToolbar as
                // changed or nothing was stored yet, which W.j_2.a marks.
                if (z2 || rememberedAction == empty) {
                    rememberedAction = new ConstantSetter(localDispatcherRoot, 25);
                    composer.n0(rememberedAction);
                }
                S.u1_2.g((T2.a_2) rememberedAction, null, false, null, null, g0.j_2.d(372121384, new ActionHandler2(subtitleColor, 2), composer), composer, 1572864, 62);
            } else {
                composer.d0(1834363795);
            }
            // q(false) follows the branch key above, and q(true) then follows the header row's
            // node sequence.
            composer.q(false);
            composer.q(true);
            S.u1_2.f(null, 0.0F, border, composer, 0, 3);
            float maxWeight = Float.MAX_VALUE;
            if (item == null) {
                composer.d0(-2056551571);
                m0.q_2 modifier2 = u.D0_2.f(companion, 1.0F);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight expression yields 1.0, since 1.0 does not exceed Float.MAX_VALUE;
                // maxWeight serves only as the cap.
                m0.q_2 modifier3 = modifier2.c(new u.k0_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true));
                K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
                int hashCode = Long.hashCode(composer.T);
                final W.m0_2 compositionScopeRef3 = composer.m();
                final m0.q_2 materializedModifier3 = m0.a_2.c(composer, modifier3);
                composer.g0();
                if (composer.S) {
                    composer.l(composeNodeApplier);
                } else {
                    composer.q0();
                }
                W.p_2.J(slotKey, composer, boxPolicy);
                W.p_2.J(slotKey2, composer, compositionScopeRef3);
                E0.a_2.s(hashCode, composer, hashKey, composer, modifiercut);
                W.p_2.J(slotKey3, composer, materializedModifier3);
                S.U2_2.b("点按名称预览，勾选后导出。", null, subtitleColor, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(662021399);
                // item.html goes to composer.b0 together with a fixed integer at the start of this
                // branch.
                composer.b0(-2056546504, item.html);
                m0.q_2 modifierFill = u.D0_2.f(companion, 1.0F);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                m0.q_2 weightedModifier = modifierFill.c(new u.k0_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true));
                // The factory and update objects depend on item and are rebuilt when composer.i
                // reports it changed; the ValueMapper reset depends on nothing, so it is stored
                // only once.
                boolean itemChanged = composer.i(item);
                Object rememberedFactory = composer.R();
                if (itemChanged || rememberedFactory == empty) {
                    rememberedFactory = new SettingsViewFactory(item, 7);
                    composer.n0(rememberedFactory);
                }
                T2.c_2 viewFactory = (T2.c_2) rememberedFactory;
                Object rememberedReset = composer.R();
                if (rememberedReset == empty) {
                    rememberedReset = new ValueMapper(5);
                    composer.n0(rememberedReset);
                }
                T2.c_2 viewReset = (T2.c_2) rememberedReset;
                final boolean itemChanged2 = composer.i(item);
                Object rememberedUpdate = composer.R();
                if (itemChanged2 || rememberedUpdate == empty) {
                    rememberedUpdate = new SettingsViewFactory(item, 6);
                    composer.n0(rememberedUpdate);
                }
                // All three remembered objects reach m1.i_2.a together with the 1.0-weighted
                // modifier.
                m1.i_2.a(viewFactory, weightedModifier, viewReset, (T2.c_2) rememberedUpdate, composer, 3072, 4);
                composer.q(false);
                composer.q(false);
            }
            // The footer row exists only when an item is present; the null branch just opens and
            // closes an empty key.
            if (item == null) {
                composer.d0(671800100);
                composer.q(false);
            } else {
                composer.d0(671800101);
                m0.q_2 paddedModifier = u.d_2.z(u.D0_2.f(companion, 1.0F), 8);
                u.z0_2 actionRowPolicy = u.y0_2.a(u.k_2.b, m0.b_2.H, composer, 6);
                int i5 = Long.hashCode(composer.T);
                final W.m0_2 compositionScopeRef4 = composer.m();
                final m0.q_2 materializedModifier4 = m0.a_2.c(composer, paddedModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(composeNodeApplier);
                } else {
                    composer.q0();
                }
                W.p_2.J(slotKey, composer, actionRowPolicy);
                W.p_2.J(slotKey2, composer, compositionScopeRef4);
                E0.a_2.s(i5, composer, hashKey, composer, modifiercut);
                W.p_2.J(slotKey3, composer, materializedModifier4);
                T2.c_2 localDispatcher = this.onRemove;
                // The non-short-circuit | runs both checks on every pass, so onRemove and item are
                // each compared, and a change in either rebuilds the remove action.
                boolean changed4 = composer.g(localDispatcher) | composer.i(item);
                Object rememberedRemove = composer.R();
                if (changed4 || rememberedRemove == empty) {
                    rememberedRemove = new ActionLambda2(8, localDispatcher, item);
                    composer.n0(rememberedRemove);
                }
                // The third argument is the negation of errorColor, so a true errorColor flips
                // that flag for the remove action.
                S.u1_2.l((T2.a_2) rememberedRemove, null, !this.errorColor, null, null, null, LessonComposables.removeIcon, composer, 805306368, 506);
                composer.q(true);
                composer.q(false);
            }
            // Closes the outer column after the header, divider, body and footer.
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
