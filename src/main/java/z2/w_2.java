// Stand-in for the material colour utilities' ContrastCurve: a contrast ratio for each contrast level.
package z2;

public class w_2 {
    private final double low;
    private final double normal;
    private final double medium;
    private final double high;

    public w_2(double low, double normal, double medium, double high) {
        this.low = low;
        this.normal = normal;
        this.medium = medium;
        this.high = high;
    }

    /** The value at a contrast level: low at -1, normal at 0, medium at 0.5, high at 1, linear between. */
    public double a(double level) {
        if (level <= -1.0) {
            return low;
        } else if (level < 0.0) {
            return low + (normal - low) * (level + 1.0);
        } else if (level < 0.5) {
            return normal + (medium - normal) * (level / 0.5);
        } else if (level < 1.0) {
            return medium + (high - medium) * ((level - 0.5) / 0.5);
        }
        return high;
    }
}
