/*
 * Lays out the tool library header inside a flow row. It holds a column with the fixed title 教具库
 * (teaching-aid library) and a subtitle asking the user to manage generated aids and export the
 * chosen ones as courseware, followed by an action button and an export button. When the enabled
 * field is true both buttons are off, and export also needs at least one entry in selectedTools.
 * The field named onToggle is what the export button's ListUpdateAction2 receives, together with
 * the selection.
 */
package app.lesson;

import java.util.Collection;
import java.util.Set;

public final class ToolLibraryPanel implements T2.f_2 {
    public final boolean enabled;
    public final T2.a_2 onAction;
    public final Set selectedTools;
    public final T2.c_2 onToggle;
    public final long primaryColor;
    public final long secondaryColor;

    public ToolLibraryPanel(boolean enabled, T2.a_2 onAction, Set set, T2.c_2 callback, long primaryColor, long secondaryColor) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.selectedTools = set;
        this.onToggle = callback;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override // T2.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.T_2 scope = (u.T_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int intValue = (Integer) obj3;
        U2.j_2.f("$this$FlowRow", scope);
        // If the 6 bits are clear, 4 or 2 is added from composer.g(scope). The body runs only when
        // composer.U returns true; otherwise composer.X() runs.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(scope) ? 4 : 2;
        }
        if (composer.U(intValue & 1, (intValue & 19) != 18)) {
            // Header column with title and subtitle
            m0.q_2 columnModifier = u.D0_2.t(scope.a(1.0f, true), 200, 0.0f, 2);
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, columnModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, columnPolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            long titleSize = i2.c_2.E(30);
            b1.l_2 fontWeight = b1.l_2.C;
            // The title uses primaryColor at size i2.c_2.E(30) with weight C. The subtitle under
            // it in the same column uses secondaryColor at E(12).
            S.U2_2.b("教具库", null, this.primaryColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            long subtitleSize = i2.c_2.E(12);
            m0.n_2 companion = m0.n_2.a;
            S.U2_2.b("管理已生成的教具，选好后导出为课件。", u.d_2.D(companion, 0.0f, 7, 0.0f, 0.0f, 13), this.secondaryColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            composer.q(true);
            boolean enabled = this.enabled;
            float buttonHeight = 48;
            m0.q_2 actionModifier = u.D0_2.j(companion, buttonHeight, 0.0f, 2);
            g0.e_2 icon = LessonComposables.menuIcon;
            // The action button receives !enabled, so it is off whenever enabled is true.
            S.u1_2.i(this.onAction, actionModifier, !enabled, null, null, null, null, icon, composer, 805306416, 504);
            Set set = this.selectedTools;
            // Example: enabled=false with two selected tools gives true; an empty set, or
            // enabled=true, gives false.
            boolean canExport = !enabled && !((Collection) set).isEmpty();
            m0.q_2 exportModifier = u.D0_2.j(companion, buttonHeight, 0.0f, 2);
            T2.c_2 callback = this.onToggle;
            boolean changed = composer.g(callback) | composer.i(set);
            Object action = composer.R();
            // The action captures both callback and set. It is rebuilt when composer.g(callback)
            // or composer.i(set) returns true, and built for the first time when composer.R()
            // returns the empty marker.
            if (changed || action == W.j_2.a) {
                action = new ListUpdateAction2(callback, set, 0);
                composer.n0(action);
            }
            // The button content is built from the same set, through SelectionButtonContent with
            // variant 1.
            S.u1_2.b((T2.a_2) action, exportModifier, canExport, null, null, null, null, null, g0.j_2.d(2101920659, new SelectionButtonContent(set, 1), composer), composer, 805306416, 504);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
