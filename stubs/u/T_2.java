// Hand-written stand-in for Compose foundation's FlowRowScope.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class T_2 {
    public <R> R a(float p0, boolean p1) { return (R) M0.LayoutElement.weight(m0.n_2.a, p0); }
}
