// Stand-in for kotlin.comparisons.ComparisonsKt (minOf) under the later name app.comparisons.ComparableUtils.
package app.comparisons;

public final class ComparableUtils {
    private ComparableUtils() {
    }

    public static Comparable minOf(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.minOf(a, b);
    }
}
