// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class T0_2 {
    public static S.T0_2 a = new S.T0_2();
    public static S.F2_2 d(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, Object p8, int p9) { return null; }
}
