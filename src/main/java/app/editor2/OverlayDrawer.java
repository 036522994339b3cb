package app.editor2;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the table overlay's drop marker while a handle is dragged: an accent line across the
 * table at the column edge or row boundary nearest to the handle, where the drop will place it.
 */
public final class OverlayDrawer implements T2.c_2 {
    public final List placed;
    public final long accentColor;
    public final W.Z_2 dragState;

    public OverlayDrawer(List placed, long accentColor, W.Z_2 dragState) {
        this.placed = placed;
        this.accentColor = accentColor;
        this.dragState = dragState;
    }

    @Override
    public final Object h(Object scope) {
        v0.d_2 drawScope = (v0.d_2) scope;
        ReorderPeek drag = (ReorderPeek) this.dragState.getValue();
        PageTransform transform = drag == null ? null : (PageTransform) G2.o_2.Z0(this.placed, drag.tableIndex);
        if (transform == null) {
            return F2.o_2.a;
        }
        float left = (float) transform.bounds.left;
        float top = (float) transform.bounds.top;
        float right = (float) transform.bounds.right();
        float bottom = (float) transform.bounds.bottom();
        if (drag.axis == ReorderAxis.COL) {
            List<Float> edgeXs = new ArrayList<>();
            for (double edge : transform.layout.columnEdges) {
                edgeXs.add(transform.columnX(edge));
            }
            float x = nearest(edgeXs, Float.intBitsToFloat((int) (drag.position >> 32)));
            v0.d_2.L(drawScope, this.accentColor, pack(x, top), pack(x, bottom), 3.0F, 0, 496);
        } else {
            List rowYs = (List) TableUiKt.rowBoundaries(transform).n;
            float y = nearest(rowYs, Float.intBitsToFloat((int) (drag.position & 0xffffffffL)));
            v0.d_2.L(drawScope, this.accentColor, pack(left, y), pack(right, y), 3.0F, 0, 496);
        }
        return F2.o_2.a;
    }

    private static float nearest(List values, float target) {
        float best = ((Number) values.get(0)).floatValue();
        for (Object value : values) {
            float v = ((Number) value).floatValue();
            if (Math.abs(v - target) < Math.abs(best - target)) {
                best = v;
            }
        }
        return best;
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
