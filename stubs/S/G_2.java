// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class G_2 {
    public G_2(java.util.IdentityHashMap p0, Object p1, Object p2, java.lang.String p3, boolean p4, Object p5, Object p6, Object p7, Object p8) { }
}
