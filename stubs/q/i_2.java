// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class i_2 {
    public q.R0_2 O;
    public boolean P;
    public Object T;
    public <R> R R0() { return (R) null; }
    public long U0(s0.b_2 p0, java.lang.Object p1, long p2) { return 0; }
}
