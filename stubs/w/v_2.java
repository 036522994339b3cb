// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package w;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public w.q_2 e;
    public Object j;
    public v_2(int p0, int p1) { }
    public java.lang.Boolean d() { return null; }
    public w.n_2 h() { return null; }
}
