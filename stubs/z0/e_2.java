// Hand-written (constructor, build); stand-in for Compose UI's ImageVector.Builder, written from its callers.
package z0;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public java.util.ArrayList i;
    public boolean k;
    public final String name;
    public e_2(java.lang.String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) { name = p0; }
    public static void a(z0.e_2 p0, Object p1, t0.P p2, Object p3, float p4, int p5, int p6, int p7) { }
    public app.vector.ImageVector b() { return new app.vector.ImageVector(name); }
}
