// Hand-written stand-in for Compose UI's Dp (a boxed dp value).
package j1;

public class g_2 implements Comparable<g_2> {
    public float b;

    public g_2(float value) {
        b = value;
    }

    /** box */
    public static j1.g_2 a(float value) {
        return new g_2(value);
    }

    /** compareTo of two unboxed values */
    public static int b(float a, int b) {
        return Float.compare(a, b);
    }

    /** equals of two unboxed values */
    public static boolean c(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public int compareTo(j1.g_2 other) {
        return Float.compare(b, other.b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && Float.compare(b, ((g_2) o).b) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(b);
    }

    @Override
    public String toString() {
        return b + ".dp";
    }
}
