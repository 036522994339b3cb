/*
 * Maps table-layout coordinates into a target rectangle. The constructor derives a scale for each
 * axis from the fragment's extent. mapX and mapY subtract the fragment's origin from an offset,
 * scale it, and add the rectangle's left or top. columnX and rowY return the same results.
 */
package app.editor2;

import com.belvalin.core.text.TableLayout2;
import app.geometry.Rect2;

public final class PageTransform {
    public final TableLayout2 fragment;
    public final Rect2 bounds;
    public final double yScale;
    public final double xScale;
    /** The fragment and the vertical scale under the names the table overlay reads. */
    public final TableLayout2 layout;
    public final double scale;

    public final float mapX(double offset) {
        return (float) (((offset - G2.m_2.t0(this.fragment.columnEdges)) * this.xScale) + this.bounds.left);
    }

    public final float mapY(double offset) {
        return (float) (((offset - this.fragment.topEdge()) * this.yScale) + this.bounds.top);
    }

    public PageTransform(TableLayout2 layout, Rect2 bounds) {
        U2.j_2.f("frag", layout);
        this.fragment = layout;
        this.bounds = bounds;
        // xScale is the rectangle width divided by the column span. A 200-wide rectangle over a
        // span of 50 gives 4, so an offset 10 past the origin maps to left + 40.
        this.xScale = bounds.width / (G2.m_2.z0(layout.columnEdges) - G2.m_2.t0(layout.columnEdges));
        this.yScale = bounds.height / (layout.bottomEdge() - layout.topEdge());
        this.layout = layout;
        this.scale = this.yScale;
    }

    public final float columnX(double offset) {
        return mapX(offset);
    }

    public final float rowY(double offset) {
        return mapY(offset);
    }
}
