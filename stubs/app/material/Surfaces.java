// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.material;

@SuppressWarnings({"unchecked", "unused"})
public class Surfaces {
    public static void clickable(Object p0, app.ui.Modifier p1, boolean p2, app.shape.CornerShape p3, long p4, long p5, float p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12) { }
}
