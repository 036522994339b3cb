// Hand-written stand-in for Compose foundation's columnMeasurePolicy.
package u;

public class w_2 {
    public static u.y_2 a(Object arrangement, m0.g_2 alignment, Object composer, int changed) {
        return new u.y_2(arrangement);
    }
}
