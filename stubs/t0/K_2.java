// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class K_2 {
    public int b() { return 0; }
    public void c(float p0) { }
    public void f(boolean p0) { }
    public void h(float p0) { }
    public void i(float p0) { }
    public void l(float p0) { }
    public void n(t0.N_2 p0) { }
    public void u(java.lang.Object p0) { }
}
