// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class t0_2 {
    public X0.K_2 c;
    public N.F0_2 e;
    public long f;
    public X0.g_2 g;
    public Object h;
    public C.g1 i;
    public t0_2(c1.x_2 p0, Object p1, Object p2, N.F0_2 p3) { }
    public java.util.List a(A.b_2 p0) { return null; }
    public java.lang.Number d() { return null; }
    public java.lang.Number e() { return null; }
    public boolean f() { return false; }
    public int g(X0.K_2 p0, int p1) { return 0; }
    public int h(Object p0, int p1) { return 0; }
    public void i() { }
    public void j() { }
    public void l() { }
    public void m() { }
    public void n() { }
    public void o() { }
    public void p() { }
    public void q(int p0, int p1) { }
}
