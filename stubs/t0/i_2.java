// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class i_2 {
    public Object a;
    public i_2(android.graphics.Path p0) { this.a = p0; }
    public static void a(t0.i_2 p0, t0.i_2 p1) { }
    public void f(float p0, float p1) { }
    public void g(float p0, float p1) { }
    public void k(long p0) { }
}
