// Hand-written stand-in for Compose UI's geometry Rect as the bounds of a layer, under its later name.
package graphics.geometry;

public class TextStyle extends s0.b_2 {
    public TextStyle(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
