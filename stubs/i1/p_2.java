// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i1;

@SuppressWarnings({"unchecked", "unused"})
public class p_2 {
    public Object a;
    public Object b;

    public p_2() {
    }

    /** TextGeometricTransform(scaleX, skewX) */
    public p_2(Object scaleX, Object skewX) {
        a = scaleX;
        b = skewX;
    }
}
