// Stand-in for Compose UI's TextGeometricTransform under its short name: horizontal scale and skew of text.
package i1;

public class p_2 {
    public final float a;
    public final float b;

    /** TextGeometricTransform() = (1, 0) */
    public p_2() {
        this(1f, 0f);
    }

    /** TextGeometricTransform(scaleX, skewX) */
    public p_2(float scaleX, float skewX) {
        a = scaleX;
        b = skewX;
    }
}
