// Stand-in for the material colour utilities' MathUtils, written from its callers.
package E2;

public class a_2 {
    /** clampDouble(min, max, value) */
    public static double a(double min, double max, double value) {
        return value < min ? min : Math.min(value, max);
    }

    /** sanitizeDegreesDouble: the angle in [0, 360). */
    public static double g(double degrees) {
        degrees %= 360.0;
        return degrees < 0 ? degrees + 360.0 : degrees;
    }
}
