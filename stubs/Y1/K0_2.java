// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class K0_2 {
    public static void s(java.lang.String p0, Object p1, Object p2, int p3) { }
}
