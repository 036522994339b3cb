// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 {
    public Object P;
    public j.B_2 v0;
    public s.m_2 x0;
    public <R> R E0() { return (R) null; }
    public void b1() { }
    public void c1() { }
}
