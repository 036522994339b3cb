/*
 * Lays out one row of a filter list each time d runs, in this order: a field given label and
 * onValueChange, a box holding the menu button and its dropdown, a checkbox for checked, and a
 * delete control. Every control gets !enabled, so the enabled field works the reverse of its name;
 * delete is also turned off by locked. The dropdown's open flag lives in the shared expandedState,
 * which both StateSetter handlers are bound to.
 */
package app.lesson;

public final class ToolFilterRow implements T2.f_2 {
    public final boolean enabled;
    public final String label;
    public final T2.c_2 onValueChange;
    public final boolean checked;
    public final T2.c_2 onCheckedChange;
    public final boolean locked;
    public final T2.a_2 onDelete;
    public final W.Z_2 expandedState;
    public final String hint;
    public final T2.c_2 onEdit;

    public ToolFilterRow(boolean enabled, String label, T2.c_2 onValueChange, boolean checked, T2.c_2 onCheckedChange, boolean locked, T2.a_2 onDelete, W.Z_2 expandedState, String hint, T2.c_2 onEdit) {
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = onValueChange;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.locked = locked;
        this.onDelete = onDelete;
        this.expandedState = expandedState;
        this.hint = hint;
        this.onEdit = onEdit;
    }

    @Override // T2.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.T_2 scope = (u.T_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int intValue = (Integer) obj3;
        U2.j_2.f("$this$FlowRow", scope);
        // If the 6 bits are clear, 4 or 2 is added according to composer.g(scope). Example: 0 with
        // g false becomes 2; 2 & 19 is 2, not 18, so the second argument to U is true.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(scope) ? 4 : 2;
        }
        // When composer.U returns false the whole row is skipped and composer.X() runs instead.
        if (composer.U(intValue & 1, (intValue & 19) != 18)) {
            B.d_2 shape = B.e_2.a(15);
            m0.q_2 fieldModifier = u.D0_2.t(scope.a(1.0f, true), 220, 0.0f, 2);
            boolean enabled = this.enabled;
            boolean controlsEnabled = !enabled;
            g0.e_2 fieldLabel = LessonComposables.filterLabel;
            g0.e_2 fieldPlaceholder = LessonComposables.filterPlaceholder;
            S.e1_2.b(this.label, this.onValueChange, fieldModifier, controlsEnabled, null, null, fieldLabel, fieldPlaceholder, null, null, null, null, true, 0, 0, shape, null, composer, 113246208, 12582912, 6159984);
            // Box holding the menu button and its dropdown
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 materialized = m0.a_2.c(composer, companion);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, boxPolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            float buttonSize = 52;
            m0.q_2 menuButtonModifier = u.D0_2.j(companion, buttonSize, 0.0f, 2);
            Object openMenu = composer.R();
            W.Z_2 expandedState = this.expandedState;
            W.c_2 empty = W.j_2.a;
            // The open handler is built only once: a StateSetter is made and passed to composer.n0
            // only when composer.R() returns the empty marker W.j_2.a, and later passes reuse it.
            if (openMenu == empty) {
                openMenu = new StateSetter(expandedState, 27);
                composer.n0(openMenu);
            }
            String hint = this.hint;
            S.u1_2.i((T2.a_2) openMenu, menuButtonModifier, controlsEnabled, null, null, null, null, g0.j_2.d(-2113142510, new Y1.o_2(hint, 9), composer), composer, 805306422, 504);
            // expanded is read from expandedState on every run of d, unlike the two handlers,
            // which are cached.
            boolean expanded = (Boolean) expandedState.getValue();
            Object dismissMenu = composer.R();
            if (dismissMenu == empty) {
                // Built once in the same way as openMenu. The two setters share expandedState and
                // differ only in their variant number, 27 versus 28.
                dismissMenu = new StateSetter(expandedState, 28);
                composer.n0(dismissMenu);
            }
            app.editor2.Q0_2.a0(expanded, (T2.a_2) dismissMenu, null, null, g0.j_2.d(965224519, new Z1.Z_2(hint, this.onEdit, expandedState, 27), composer), composer, 24624, 12);
            composer.q(true);
            // The checkbox and the delete control come after composer.q(true) has ended the box,
            // so they sit beside the menu box in the row, not inside it.
            m0.q_2 checkboxModifier = u.D0_2.j(companion, buttonSize, 0.0f, 2);
            T2.c_2 onCheckedChange = this.onCheckedChange;
            boolean callbackChanged = composer.g(onCheckedChange);
            boolean checked = this.checked;
            boolean changed = callbackChanged | composer.h(checked);
            Object toggle = composer.R();
            // toggle captures the current checked value, so it is rebuilt whenever composer.g on
            // the callback or composer.h on checked returns true, and not only when the empty
            // marker comes back.
            if (changed || toggle == empty) {
                toggle = new A.i_2(onCheckedChange, checked, 4);
                composer.n0(toggle);
            }
            S.P.b(checked, (T2.a_2) toggle, LessonComposables.filterCheckLabel, checkboxModifier, controlsEnabled, null, null, null, null, composer, 3456, 4064);
            // Delete needs both flags false. For example, enabled=false and locked=true leaves the
            // field, the menu and the checkbox on, but delete off.
            boolean deleteEnabled = !enabled && !this.locked;
            m0.q_2 deleteModifier = u.D0_2.n(companion, buttonSize);
            g0.e_2 deleteIcon = LessonComposables.deleteIcon;
            S.u1_2.g(this.onDelete, deleteModifier, deleteEnabled, null, null, deleteIcon, composer, 1572912, 56);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
