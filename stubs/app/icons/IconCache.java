// Stand-in for Kotlin's roundToInt (kotlin.math), under the later name the callers use.
package app.icons;

public class IconCache {
    public static int roundToInt(float p0) { return kotlin.math.MathKt.roundToInt(p0); }

    public static int roundToInt(double p0) { return kotlin.math.MathKt.roundToInt(p0); }

    /** roundToInt, under the name the page loader calls. */
    public static int round(double p0) { return roundToInt(p0); }

    public static int round(float p0) { return roundToInt(p0); }
}
