// Hand-written stand-in for material3's ripple factory.
package S;

public final class v1 {
    /** ripple(bounded, radius, mask): bit 0 defaults bounded to true, bit 1 the radius to unspecified. */
    public static w1_2 a(boolean bounded, float radius, int mask) {
        return new w1_2((mask & 1) != 0 || bounded, (mask & 2) != 0 ? Float.NaN : radius);
    }
}
