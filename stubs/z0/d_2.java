// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package z0;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public d_2(java.lang.String p0, float p1, float p2, float p3, float p4, float p5, float p6, float p7, Object p8, int p9) { }
}
