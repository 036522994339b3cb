package J;

import S.U2_2;
import S.u1_2;

import W.G_2;
import W.Z_2;
import W.m0_2;
import W.p_2;

import app.R;
import app.consent.AvailablePolicy;
import app.consent.ConsentScreens;
import app.consent.PolicyResult;

/**
 * Composable blocks by kind. Kind 5 is the consent dialog's text: the information section, a link
 * that opens the full privacy policy once it has loaded, and the message shown when saving the
 * choice failed. Kinds 4, 9 and 14 are restart blocks, built with the caller's changed mask: they run
 * WorkspaceKt.ToolbarPanel, SettingsComponents.layoutModePicker and CodeBlockUi.drawLabeledPanel again
 * with the same arguments and that mask with its force bit set. Kind 16 is a toolbar button's icon over its fill.
 * Kind 3 is the confirm button of WorkspaceKt.ToolbarPanel's enable dialog: it enables the plugin (first) through its
 * manager (second) with the permissions ticked in third, and closes the dialog (fourth).
 * Kind 13 is the confirm button of CodeBlockUi.pageList's bookmark dialog: the first commit's ActionDispatcher kind 13
 * bookmarks the page in view of the editor (first) under the typed title (third), else the page's (second), and closes
 * the dialog (fourth).
 * Kind 8 is a library row's duplicate (DrawerKt's more callbacks), a callback over the coroutine scope (first), the
 * editor (second), the library's folder (third) and its refresh counter (fourth): it pastes a copy of the entry into
 * the entry's own folder through the first commit's paste (ActionCoroutine), which gives the copy a free name.
 */
public final class d_2 implements T2.e_2, T2.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;
    public final int changed;

    public d_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    public d_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.changed = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        G_2 composer = (G_2) composerArg;
        if (this.kind == 9) {
            app.editor2.SettingsComponents.layoutModePicker((java.util.ArrayList) this.first, (app.settings.SwitcherLayout) this.second,
                    (T2.a_2) this.third, (T2.c_2) this.fourth, composer, p_2.L(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 4) {
            app.plugin.WorkspaceKt.ToolbarPanel((app.plugin.PluginManager) this.first, (String) this.second, (String) this.third,
                    (T2.a_2) this.fourth, composer, p_2.L(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 14) {
            app.editor2.CodeBlockUi.drawLabeledPanel((z0.f_2) this.first, (String) this.second, (T2.a_2) this.third, (T2.a_2) this.fourth,
                    composer, p_2.L(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        if (this.kind == 3) {
            if (!composer.U(changed & 1, (changed & 3) != 2)) {
                composer.X();
                return kotlin.Unit.INSTANCE;
            }
            T2.a_2 enable = () -> {
                ((app.plugin.PluginManager) this.second).setPluginEnabled(((app.plugin.PluginState) this.first).manifest.id, true,
                        (java.util.Set) ((Z_2) this.third).getValue());
                ((Z_2) this.fourth).setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            u1_2.l(enable, null, true, null, null, null, new g0.e_2(3, new m2.a_2(30), false), composer, 805306368, 510);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 13) {
            if (!composer.U(changed & 1, (changed & 3) != 2)) {
                composer.X();
                return kotlin.Unit.INSTANCE;
            }
            u1_2.l(new app.ui3.ActionDispatcher(this.first, this.second, this.fourth, this.third, 13), null, true, null, null, null,
                    new g0.e_2(13, (T2.f_2) (scope, c, ch) -> {
                        U2_2.b(Q.c_2.Y(R.string.ok, (G_2) c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (G_2) c, 0, 0, 262142);
                        return kotlin.Unit.INSTANCE;
                    }, false), composer, 805306368, 510);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 16) {
            // NoteToolbar.ToolbarButton's icon-only content: the icon over its animated fill (first), tinted (fourth).
            if (!composer.U(changed & 1, (changed & 3) != 2)) {
                composer.X();
                return kotlin.Unit.INSTANCE;
            }
            long fill = ((t0.t_2) ((androidx.compose.runtime.State) this.first).getValue()).a;
            long tint = ((t0.t_2) ((androidx.compose.runtime.State) this.fourth).getValue()).a;
            m0.q_2 background = o.p_2.g(q0.g_2.b(u.D0_2.n(m0.n_2.a, 36), B.e_2.a(10)), fill, t0.z_2.b);
            M0.Emit.layout(composer, background, u.q_2.d(m0.b_2.C, false), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                S.u0_2.b(this.second, (String) this.third, u.D0_2.n(m0.n_2.a, 24), tint, c, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }
        if (!composer.U(changed & 1, (changed & 3) != 2)) {
            composer.X();
            return kotlin.Unit.INSTANCE;
        }
        consentText(composer, (v2.c_2) this.first, (PolicyResult) this.second, (Z_2) this.third, (Z_2) this.fourth);
        return kotlin.Unit.INSTANCE;
    }

    private static void consentText(G_2 composer, v2.c_2 colors, PolicyResult policy, Z_2 policyDialogState, Z_2 saveFailedState) {
        u.y_2 columnPolicy = u.w_2.a(u.k_2.g(12), m0.b_2.L, composer, 6);
        int hashCode = Long.hashCode(composer.T);
        m0_2 localMap = composer.m();
        m0.q_2 materialized = m0.a_2.c(composer, m0.n_2.a);
        composer.g0();
        if (composer.S) {
            composer.l(M0.g_2.b);
        } else {
            composer.q0();
        }
        p_2.J(M0.g_2.f, composer, columnPolicy);
        p_2.J(M0.g_2.e, composer, localMap);
        p_2.J(M0.g_2.g, composer, hashCode);
        p_2.F(composer, M0.g_2.h);
        p_2.J(M0.g_2.d, composer, materialized);
        ConsentScreens.InfoSection(null, composer, 0, 1);
        // The full text can only be opened when the policy asset was read.
        if (policy instanceof AvailablePolicy) {
            composer.d0(-1203915474);
            Object open = composer.R();
            if (open == W.j_2.a) {
                open = (T2.a_2) () -> {
                    policyDialogState.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                };
                composer.n0(open);
            }
            T2.f_2 label = (scope, c, flags) -> {
                U2_2.b("查看完整隐私说明", null, v2.e_2.c(colors.e), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, (G_2) c, 24576, 0, 262122);
                return kotlin.Unit.INSTANCE;
            };
            u1_2.i((T2.a_2) open, null, true, null, null, null, null, g0.j_2.d(-1203915475, label, composer), composer, 805306368, 506);
        } else {
            composer.d0(-1203915476);
            U2_2.b("隐私说明暂时无法读取，AI 功能需在读取后开启", null, v2.e_2.c(colors.i), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        }
        composer.q(false);
        if ((Boolean) saveFailedState.getValue()) {
            composer.d0(-1203915477);
            U2_2.b("选择未能保存，请重试", null, v2.e_2.c(new app.notes.model.Color2(229, 57, 53)), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        } else {
            composer.d0(-1203915478);
        }
        composer.q(false);
        composer.q(true);
    }

    @Override
    public final Object h(Object entry) {
        app.editor2.NoteEditor editor = (app.editor2.NoteEditor) this.second;
        app.editor2.ClipItem copy = new app.editor2.ClipItem(java.util.Collections.singletonList(entry), false);
        e3.w_2.r((e3.u_2) this.first, null, new app.notes.ActionCoroutine(editor.context, copy, editor, (String) this.third,
                ((app.editor2.BrowseEntry) entry).parentDocId, (W.f0_2) this.fourth, p_2.y(null), p_2.y(null), null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
