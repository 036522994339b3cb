// Hand-written stand-in for Compose foundation's rowMeasurePolicy.
package u;

public class y0_2 {
    public static u.z0_2 a(Object arrangement, m0.h_2 alignment, Object composer, int changed) {
        return new u.z0_2(arrangement);
    }
}
