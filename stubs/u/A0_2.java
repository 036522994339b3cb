// Hand-written stand-in for Compose foundation's RowScopeInstance (the scope of a Button's content). Also app.foundation.ColumnScope, the later name Button contents cast it to.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class A0_2 extends app.foundation.ColumnScope implements layout.RowScope {
    public static m0.q_2 b(u.B0_2 p0, float p1) { return m0.ModifierArgs.first(p0, p1); }
    public m0.q_2 a(float p0, boolean p1) { return M0.LayoutElement.weight(m0.n_2.a, p0); }
}
