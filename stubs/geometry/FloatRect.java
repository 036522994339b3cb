// Hand-written stand-in for Compose UI's Rect under its later name; the short-named s0.b_2 is the concept.
package geometry;

public final class FloatRect extends s0.b_2 {
    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
