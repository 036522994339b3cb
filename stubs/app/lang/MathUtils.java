// Stand-in for kotlin.math.MathKt (roundToInt) under the later name app.lang.MathUtils; maths.MathExtensions holds the members.
package app.lang;

public final class MathUtils extends maths.MathExtensions {
    private MathUtils() {
    }
}
