// Stand-in for kotlin.collections.ArraysKt (firstOrNull, lastOrNull of a float[]) under the later name app.lang.FloatArrays.
package app.lang;

public final class FloatArrays {
    private FloatArrays() {
    }

    public static Float firstOrNull(float[] values) {
        return kotlin.collections.ArraysKt.firstOrNull(values);
    }

    public static Float lastOrNull(float[] values) {
        return kotlin.collections.ArraysKt.lastOrNull(values);
    }
}
