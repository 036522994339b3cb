// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public class i0_2 extends androidx.compose.ui.layout.Placeable.PlacementScope {
    public static void g(K0.i0_2 p0, K0.j0_2 p1, int p2, int p3) { }
    public static void g(K0.i0_2 p0, K0.j0_2 p1, java.lang.Object p2, java.lang.Object p3) { }
    public static void i(K0.i0_2 p0, K0.j0_2 p1, int p2, int p3) { }
    public static void i(K0.i0_2 p0, K0.j0_2 p1, java.lang.Object p2, java.lang.Object p3) { }
    public static void l(K0.i0_2 p0, K0.j0_2 p1, int p2, int p3) { }
    public static void n(K0.i0_2 p0, K0.j0_2 p1, int p2, int p3, Object p4, int p5) { }
    public <R> R K(java.lang.Object p0) { return (R) null; }
}
