/*
 * Two callbacks share this class, and `kind` picks one at construction. Kind 0 maps a document
 * item to a formatted time string by looking up the item's id in a map of result entries. Kind 1
 * paints page outlines onto a canvas and, while a table row or column is being dragged, tints the
 * dragged band and draws a line at the boundary nearest the pointer. Both go through `invoke`, and
 * `h` passes straight to it. The four final fields mean different things for each kind, so each
 * must be cast to match `kind`.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import U2.NullChecks;
import com.belvalin.core.text.Metrics;
import com.belvalin.core.text.TableLayout2;
import graphics.ColorCompanion;
import graphics.draw.DrawingScope;
import graphics.draw.StrokeStyle;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.geometry.Rect2;

public final class CanvasDrawer2 implements T2.c_2 {
    /**
     * Selects the branch of invoke: the map constructor sets 0 and the list constructor sets 1,
     * and any value other than 0 takes the drawing branch.
     */
    public final int kind;
    /**
     * For kind 0 a Map from item id to ResultEntry; for kind 1 the ArrayList of PageTransform
     * pages to outline.
     */
    public final Object itemSource;
    /**
     * For kind 0 the reference value passed to formatTime with each entry's time; for kind 1 the
     * packed color used for outlines and drop lines, and at 0.18 alpha for the band highlight.
     */
    public final long selectedElementId;
    /**
     * For kind 0 the ItemSource handed to formatTime; for kind 1 the MutableState whose value is
     * the current Reorder, or null when no drag is shown.
     */
    public final Object layoutBounds;

    /**
     * The selectedIds argument is stored in layoutBounds and selectedDoc in selectedElementId, so
     * the field names do not match the constructor's parameter names.
     */
    public CanvasDrawer2(Map map, ItemSource selectedIds, long selectedDoc) {
        this.kind = 0;
        this.itemSource = map;
        this.layoutBounds = selectedIds;
        this.selectedElementId = selectedDoc;
    }

    /**
     * The state is read on every invocation, so a new Reorder shows on the next draw without
     * rebuilding this object.
     */
    public CanvasDrawer2(ArrayList arrayList, long j, MutableState mutableState) {
        this.kind = 1;
        this.itemSource = arrayList;
        this.selectedElementId = j;
        this.layoutBounds = mutableState;
    }

    @Override
    public final Object h(Object p) {
        return invoke(p);
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind;
        Object bounds = this.layoutBounds;
        Object source = this.itemSource;
        switch (i) {
            case 0:
                DocumentItem it = (DocumentItem) p;
                NullChecks.checkParameter("e", it);
                // A missing entry leaves formatted null, so items without a result yield null
                // rather than a string.
                ResultEntry result = (ResultEntry) ((Map) source).get(it.id);
                String formatted = null;
                if (result != null) {
                    long time = result.time;
                    long now = this.selectedElementId;
                    // The zone is fetched on each call, so a change of the system default zone
                    // applies to the next item formatted.
                    ZoneId defaultZoneId = ZoneId.systemDefault();
                    NullChecks.checkExpression("systemDefault(...)", defaultZoneId);
                    formatted = StreamReader.formatTime((ItemSource) bounds, time, now, defaultZoneId);
                }
                return formatted;
            default:
                ArrayList pages = (ArrayList) source;
                State focusedElement = (MutableState) bounds;
                DrawingScope Canvas = (DrawingScope) p;
                NullChecks.checkParameter("$this$Canvas", Canvas);
                int size = pages.size();
                long rectColor2 = this.selectedElementId;
                int i2 = 0;
                // points and sizes are packed as x in the high 32 bits and y in the low 32 bits
                while (i2 < size) {
                    PageTransform view = (PageTransform) pages.get(i2);
                    Rect2 rect2 = view.bounds;
                    Rect2 rect22 = view.bounds;
                    // Each page is outlined with a stroke of Canvas.toPx(2) at its left/top with
                    // its width/height; for example left 10 and top 20 pack to 0x41200000 in the
                    // high half and 0x41A00000 in the low half, and the mask keeps a negative low
                    // float's sign-extended bits from overwriting the high half.
                    DrawingScope.drawRect(Canvas, rectColor2,
                            (long) Float.floatToRawIntBits((float) rect2.left) << 32
                            | Float.floatToRawIntBits((float) rect2.top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits((float) rect22.width) << 32
                            | Float.floatToRawIntBits((float) rect22.height) & 0xffffffffL,
                            new StrokeStyle(Canvas.toPx(2), 0.0f, 0, 0, null, 30), 104);
                    i2++;
                }
                // A null Reorder means no drag overlay, so only the outlines are drawn.
                Reorder colDrag = (Reorder) focusedElement.getValue();
                if (colDrag != null) {
                    int from = colDrag.from;
                    long to = colDrag.position;
                    // getOrNull returns null for an index outside the list, so a Reorder that
                    // names a missing page adds nothing to the drawing.
                    PageTransform v = (PageTransform) CollectionsKt.getOrNull(pages, colDrag.fragment);
                    if (v != null) {
                        TableLayout2 fragment = v.fragment;
                        Rect2 rect = v.bounds;
                        double left = rect.left;
                        double top = rect.top;
                        // Drop-line width, thicker than the toPx(2) outline stroke.
                        float sw = Canvas.toPx(3);
                        // The COL axis compares x positions of column edges; any other axis uses
                        // row boundaries and y positions.
                        if (colDrag.axis == PermissionHost.COL) {
                            double[] columnEdges = fragment.columnEdges;
                            // Column edges are mapped through mapX into canvas x so they can be
                            // compared with the drag point and drawn directly.
                            ArrayList edgesX = new ArrayList(columnEdges.length);
                            for (double edge : columnEdges) {
                                edgesX.add(Float.valueOf(v.mapX(edge)));
                            }
                            // index of the column edge nearest to the drag position
                            Iterator it3 = CollectionsKt.getIndices(edgesX).iterator();
                            Object next;
                            // With no edges nothing is drawn; with a single edge, index 0 is
                            // chosen without measuring any distance.
                            if (!it3.hasNext()) {
                                next = null;
                            } else {
                                next = it3.next();
                                if (it3.hasNext()) {
                                    float firstEdge = ((Number) edgesX.get(((Number) next).intValue())).floatValue();
                                    // The drag x is the high 32 bits of the packed position, read
                                    // back as float bits.
                                    int dragXBits = (int) (to >> 32);
                                    float bestDistance = Math.abs(firstEdge - Float.intBitsToFloat(dragXBits));
                                    do {
                                        Object candidate = it3.next();
                                        float distance = Math.abs(((Number) edgesX.get(((Number) candidate).intValue()))
                                                .floatValue() - Float.intBitsToFloat(dragXBits));
                                        // The comparison is strict, so a tie keeps the earlier
                                        // edge: edges 10, 50, 90 with drag x 60 give distances 50,
                                        // 10, 30 and pick index 1, and with drag x 70 both 50 and
                                        // 90 are 20 away, so index 1 is kept.
                                        if (Float.compare(bestDistance, distance) > 0) {
                                            next = candidate;
                                            bestDistance = distance;
                                        }
                                    } while (it3.hasNext());
                                }
                            }
                            Integer targetCol = (Integer) next;
                            if (targetCol != null) {
                                int targetIndex = targetCol.intValue();
                                // The dragged column is tinted with the outline color at 0.18
                                // alpha, spanning edges from and from+1 across the full page
                                // height starting at top.
                                long highlight = ColorCompanion.withAlpha(0.18f, rectColor2);
                                long topLeft = (long) Float.floatToRawIntBits(((Number) edgesX.get(from)).floatValue()) << 32
                                        | Float.floatToRawIntBits((float) top) & 0xffffffffL;
                                float columnWidth = ((Number) edgesX.get(from + 1)).floatValue() - ((Number) edgesX.get(from)).floatValue();
                                DrawingScope.drawRect(Canvas, highlight, topLeft,
                                        (long) Float.floatToRawIntBits(columnWidth) << 32
                                        | Float.floatToRawIntBits((float) rect.height) & 0xffffffffL, null, 120);
                                // The drop line runs vertically at the chosen edge, from the page
                                // top to rect.bottom().
                                long lineStart = (long) Float.floatToRawIntBits(((Number) edgesX.get(targetIndex)).floatValue()) << 32
                                        | Float.floatToRawIntBits((float) top) & 0xffffffffL;
                                float lineX = ((Number) edgesX.get(targetIndex)).floatValue();
                                DrawingScope.drawLine(Canvas, rectColor2, lineStart,
                                        (long) Float.floatToRawIntBits(lineX) << 32
                                        | Float.floatToRawIntBits((float) rect.bottom()) & 0xffffffffL, sw, 0, 496);
                            }
                        } else {
                            // Row boundaries from TableUiKt.rowBoundaries are compared as they are
                            // with the drag y; unlike the column edges, no mapping is applied
                            // here.
                            List rowYs = (List) TableUiKt.rowBoundaries(v).n;
                            // index of the row boundary nearest to the drag position
                            Iterator it4 = CollectionsKt.getIndices(rowYs).iterator();
                            Object next3;
                            if (!it4.hasNext()) {
                                next3 = null;
                            } else {
                                next3 = it4.next();
                                if (it4.hasNext()) {
                                    float firstRowY = ((Number) rowYs.get(((Number) next3).intValue())).floatValue();
                                    // The drag y is the low 32 bits of the packed position.
                                    int dragYBits = (int) (to & 0xffffffffL);
                                    float bestDistance = Math.abs(firstRowY - Float.intBitsToFloat(dragYBits));
                                    do {
                                        Object candidate = it4.next();
                                        float distance = Math.abs(((Number) rowYs.get(((Number) candidate).intValue()))
                                                .floatValue() - Float.intBitsToFloat(dragYBits));
                                        // Same strict comparison as for columns, so ties keep the
                                        // lower index.
                                        if (Float.compare(bestDistance, distance) > 0) {
                                            bestDistance = distance;
                                            next3 = candidate;
                                        }
                                    } while (it4.hasNext());
                                }
                            }
                            Integer targetRow = (Integer) next3;
                            if (targetRow != null) {
                                int targetIndex2 = targetRow.intValue();
                                // The dragged row is found by its Metrics.index rather than its
                                // list position, and the first match is used.
                                Iterator it5 = fragment.rows.iterator();
                                Object match;
                                while (true) {
                                    if (!it5.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = it5.next();
                                    if (((Metrics) match).index == from) {
                                        break;
                                    }
                                }
                                Metrics r = (Metrics) match;
                                // If no row carries index from, the highlight is skipped but the
                                // drop line below is still drawn.
                                if (r != null) {
                                    double top2 = r.top;
                                    long highlight2 = ColorCompanion.withAlpha(0.18f, rectColor2);
                                    // The band starts at the page's left edge, spans the page
                                    // width, and runs from the mapped top to the mapped bottom of
                                    // the row.
                                    long topLeft2 = (long) Float.floatToRawIntBits((float) left) << 32
                                            | Float.floatToRawIntBits(v.mapY(top2)) & 0xffffffffL;
                                    float rowWidth = (float) rect.width;
                                    float rowHeight = v.mapY(r.bottom) - v.mapY(top2);
                                    DrawingScope.drawRect(Canvas, highlight2, topLeft2,
                                            (long) Float.floatToRawIntBits(rowWidth) << 32
                                            | Float.floatToRawIntBits(rowHeight) & 0xffffffffL, null, 120);
                                }
                                // Horizontal drop line from the page left to rect.right() at the
                                // chosen boundary's y.
                                long lineStart2 = (long) Float.floatToRawIntBits((float) left) << 32
                                        | Float.floatToRawIntBits(((Number) rowYs.get(targetIndex2)).floatValue()) & 0xffffffffL;
                                float lineEndX = (float) rect.right();
                                float lineY = ((Number) rowYs.get(targetIndex2)).floatValue();
                                DrawingScope.drawLine(Canvas, rectColor2, lineStart2,
                                        (long) Float.floatToRawIntBits(lineEndX) << 32
                                        | Float.floatToRawIntBits(lineY) & 0xffffffffL, sw, 0, 496);
                            }
                        }
                    }
                }
                // The drawing branch has no result, so it returns Unit to the Kotlin caller.
                return Unit.INSTANCE;
        }
    }
}
