// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public class F_2 {
    public F_2(int p0, Object p1) { }
    public <R> R h(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
