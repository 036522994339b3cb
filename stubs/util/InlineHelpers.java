// Stand-in for Kotlin's inlined string templates and lerp under the later name util.InlineHelpers.
package util;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** lerp: start + (end - from) * fraction, as the inlined (end - start) * t + start reads with from = start. */
    public static double lerp(double end, double from, double fraction, double start) {
        return (end - from) * fraction + start;
    }
}
