// Stand-in for Compose UI's vector PathBuilder under the shrunk name S1.d_2: each call appends one
// path command (an SVG path letter and its numbers) to the node list b.
// Built as d_2(2, edges) it is the Grouping of app.editor.OperationHandler's shape fit: b holds the
// app.curve.Edge list, keyed by each edge's style (W2.a_2.v counts them).
package S1;

import java.util.ArrayList;

public class d_2 implements G2.z_2 {
    public final ArrayList b;

    public d_2(int capacity) {
        b = new ArrayList(Math.max(capacity, 1) * 8);
    }

    /** The same shrunk name also stands for androidx.webkit's WebViewAssetLoader: b then holds its path matchers (S1.c_2). */
    public d_2(int kind, java.util.List matchers) {
        b = new ArrayList(matchers);
    }

    /** Grouping's sourceIterator: the elements of b. */
    @Override
    public java.util.Iterator b() {
        return b.iterator();
    }

    /** Grouping's keyOf: an edge's style. */
    @Override
    public Object toDate(Object element) {
        return ((app.curve.Edge) element).style;
    }

    private void add(String command, float... values) {
        StringBuilder node = new StringBuilder(command);
        for (float v : values) {
            node.append(' ').append(v);
        }
        b.add(node.toString());
    }

    /** moveTo */
    public void k(float x, float y) { add("M", x, y); }

    /** lineTo */
    public void i(float x, float y) { add("L", x, y); }

    /** horizontalLineToRelative */
    public void h(float dx) { add("h", dx); }

    /** verticalLineToRelative */
    public void o(float dy) { add("v", dy); }

    /** curveToRelative */
    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { add("c", dx1, dy1, dx2, dy2, dx3, dy3); }

    /** reflectiveCurveToRelative */
    public void m(float dx2, float dy2, float dx3, float dy3) { add("s", dx2, dy2, dx3, dy3); }

    /** lineToRelative */
    public void j(float dx, float dy) { add("l", dx, dy); }

    /** horizontalLineTo */
    public void g(float x) { add("H", x); }

    /** verticalLineTo */
    public void n(float y) { add("V", y); }

    /** reflectiveCurveTo */
    public void l(float x2, float y2, float x3, float y3) { add("S", x2, y2, x3, y3); }

    /** close */
    public void e() { add("Z"); }
}
