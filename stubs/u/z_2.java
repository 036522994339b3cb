// Hand-written stand-in for Compose foundation's ColumnScopeInstance (weight).
// A drop-down menu's content scope (app.layout.DropdownMenuScope) is this column scope.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class z_2 extends app.layout.DropdownMenuScope {
    public static u.z_2 a = new u.z_2();
    public <R> R a(m0.q_2 p0, float p1, boolean p2) { return (R) M0.LayoutElement.weight(p0, p1); }
    /** scope.weight(modifier, weight) with fill, as a static call */
    public static m0.q_2 b(u.z_2 scope, Object modifier, float weight) { return scope.a(M0.Emit.modifier(modifier), weight, true); }
}
