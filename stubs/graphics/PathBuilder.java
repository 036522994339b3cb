// Hand-written stand-in for Compose UI's vector PathBuilder under the later name graphics.PathBuilder: the short-named
// S1.d_2, its commands under their own names; nodes (and path) is its node list.
package graphics;

public class PathBuilder extends S1.d_2 {
    public final java.util.ArrayList nodes = b;
    public final Object path = b;

    public PathBuilder(int capacity) {
        super(capacity);
    }

    public PathBuilder() {
        this(0);
    }

    public void moveTo(float x, float y) { k(x, y); }
    public void lineTo(float x, float y) { i(x, y); }
    public void lineToRelative(float dx, float dy) { j(dx, dy); }
    public void horizontalLineTo(float x) { g(x); }
    public void horizontalLineToRelative(float dx) { h(dx); }
    public void verticalLineTo(float y) { n(y); }
    public void verticalLineToRelative(float dy) { o(dy); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { f(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) { l(x2, y2, x3, y3); }
    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) { m(dx2, dy2, dx3, dy3); }
    public void close() { e(); }
}
