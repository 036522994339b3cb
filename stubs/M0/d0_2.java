// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public class d0_2 {
    public Object b;
    public Object c;
    public Object e;
    public Object g;
    public Object h;
    public Object j;
    public Object k;
    public d0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) { }
}
