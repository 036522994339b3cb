// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class E0_2 {
    public static float a;
    public static u.u0_2 c;
    public static S.F0_2 a(Object p0) { return null; }
}
