// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class E_2 {
    public static X0.a_2 a(java.lang.String p0, X0.N_2 p1, java.lang.Object p2, j1.d_2 p3, b1.d_2 p4, int p5, int p6) { return null; }
    public static long b(int p0, int p1) { return 0; }
}
