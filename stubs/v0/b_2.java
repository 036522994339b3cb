// Stand-in for Compose UI's CanvasDrawScope under its short name: a DrawScope (v0.d_2) on a canvas, with the
// draw-context fields that the first commit reads.
package v0;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 extends d_2 {
    public t0.g_2 B;
    public a_2 b;
    public Object n;

    public b_2(android.graphics.Canvas canvas, long size, float density) {
        super(canvas, size, density);
        b = new a_2(new t0.r(canvas), size);
    }
}
