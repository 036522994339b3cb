// Stand-in for kotlin.math.MathKt (roundToInt) under the later name maths.MathExtensions; W2.a_2 holds the work.
package maths;

public class MathExtensions {
    protected MathExtensions() {
    }

    public static int roundToInt(double value) {
        return W2.a_2.b0(value);
    }

    public static int roundToInt(float value) {
        return W2.a_2.c0(value);
    }
}
