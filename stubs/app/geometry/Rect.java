// Stand-in for Compose UI's Rect under the later name app.geometry.Rect, as the text layout's bounds mapper reads it
// (left, top, right, bottom; EMPTY is Rect.Zero); it is an s0.b_2, the short-named Rect.
package app.geometry;

public class Rect extends s0.b_2 {
    public static final Rect EMPTY = new Rect(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
