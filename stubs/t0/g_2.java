// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public android.graphics.Paint a = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    public int b;
    public Object d;
    public Object e;
    public int a() { return 0; }
    public int b() { return 0; }
    public void d(int p0) { }
    /** color = the packed Compose colour */
    public void e(long p0) { a.setColor(t0.t_2.argb(p0)); }
    public void f(Object p0) { }
    public void g(int p0) { }
    public void h(Object p0) { }
    public void j(int p0) { }
    public void k(int p0) { }
    public void l(float p0) { }
    public void m(int p0) { }
}
