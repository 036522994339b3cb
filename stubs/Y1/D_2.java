// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class D_2 {
    public D_2(Object p0, Object p1, java.lang.String p2, Object p3, Object p4, Object p5, Object p6, android.content.Context p7) { }
}
