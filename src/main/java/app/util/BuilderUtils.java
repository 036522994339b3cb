package app.util;

/**
 * Small steps that data classes and geometry share: linear maps, hash steps and toString pieces.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    // (a - b) * t + c: with b the start, a the end and c the start again, the point t of the way along
    public static double interpolate(double a, double b, double t, double c) {
        return (a - b) * t + c;
    }

    // Maps value from a frame at from to one at to, scaling the offset
    public static double remap(double value, double from, double scale, double to) {
        return (value - from) * scale + to;
    }

    // A null value adds 0
    public static int combineHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashStringCombine(int hash, int factor, String value) {
        return combineHash(hash, factor, value);
    }

    public static void appendField(StringBuilder builder, String label, double value, String next) {
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }

    public static void appendWithDouble(StringBuilder builder, String label, double value, String next) {
        appendField(builder, label, value, next);
    }

    public static void appendLabeledDouble(StringBuilder builder, String label, double value, String next) {
        appendField(builder, label, value, next);
    }
}
