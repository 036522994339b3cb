// Hand-written stand-in for Compose foundation's FlowRowScope; app.layout.FlowScope is its later name.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class T_2 extends app.layout.FlowScope {
    public <R> R a(float p0, boolean p1) { return (R) M0.LayoutElement.weight(m0.n_2.a, p0); }
}
