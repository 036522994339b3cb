/*
 * Indexes a paragraph list for selection and keeps a cell grid of canvas items, with a few smaller
 * roles carried in the same three slots. For a selection, collectParagraphs asks findRangeRelation
 * whether the normalized range is plain text or stays in one cell (END), covers a rectangle of
 * cells in one table (a TableBlock), or crosses a table boundary (START), and turns each case into
 * ParaSpans with getTableEntry, getItemStride and computeRowRange. The grid methods keep the cell
 * map in first and each item's stored cell range in second in step: indexItem adds,
 * removeItemIndex undoes exactly the stored range, and updateItemIndex re-adds after a bounds
 * change.
 */
package app.text;

import com.belvalin.core.text.FlowPos;
import com.belvalin.core.text.FlowRange;
import com.belvalin.core.text.ParaSpan;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.SectionMarker;
import com.belvalin.core.text.TableBlock;
import com.belvalin.core.text.TableLayout;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TextFlowUtils;

import app.notes.model.CanvasItem;
import app.geometry.Rect2;
import app.util.CloseHelper;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The text engine's holder, split out of PageStyle with the uses that callers reach under this
 * name. Built on a paragraph list (kind 7) it indexes the tables in the list: first holds the
 * TableLayouts, second each paragraph's table index and third each paragraph's cell index, -1
 * outside tables. Built with kind 9 it is the spatial grid index of canvas items: first maps
 * cells to item lists, second each item to its cell range and third holds the overflow list.
 * Built with three values and a kind, it carries an edit's result: the command,
 * the caret and the style to type with next. Kind 15 is a gradient: first the sorted stops, second
 * the spread method and third the function giving a point's position along the gradient. Kind 17 groups
 * the calendar's dated entries (first) by their day under the view's settings (second) in the zone (third).
 */
public final class StateHolder implements G2.z_2 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Adds the part of paragraph index inside flowRange: the whole paragraph, except that the
     * first one starts at the range's start offset and the last ends at its end offset, each
     * clamped to 0..length. An empty span with start equal to end is still added, a reversed one
     * is dropped. Example: a paragraph of length 8 that is both first and last, with offsets 3 and
     * 6, gives (index, 3, 6).
     */
    public static final void addParagraphSpan(List list, int firstIndex, FlowRange flowRange, int lastIndex, ArrayList arrayList, int index) {
        int end = ((Paragraph) list.get(index)).length();
        int start = 0;
        if (index == firstIndex) {
            start = MathUtils.clampInt(flowRange.start.offset, 0, end);
        }
        if (index == lastIndex) {
            end = MathUtils.clampInt(flowRange.end.offset, 0, end);
        }
        if (end >= start) {
            arrayList.add(new ParaSpan(index, start, end));
        }
    }

    /**
     * Row of paragraph i within its table: the paragraph's cell index divided by the column count,
     * or -1 outside tables. Example: cell 5 of a 2-column table lies in row 2.
     */
    public int getItemStride(int i) {
        TableLayout tableEntry = getTableEntry(i);
        if (tableEntry == null) {
            return -1;
        }
        return ((int[]) this.third)[i] / tableEntry.columns;
    }

    /**
     * Classifies a range. Returns SectionMarker.END when either end is outside the paragraph list,
     * both ends are in the same cell, or both are outside tables with no table whose cellSpacing
     * lies between them; START when the ends are in different tables, only one is in a table, or
     * such a table lies between; otherwise a TableBlock spanning the rows and columns of the two
     * cells.
     */
    public TextFlowUtils findRangeRelation(FlowRange flowRange) {
        int[] rowIndices = (int[]) this.third;
        ArrayList layouts = (ArrayList) this.first;
        SectionMarker none = SectionMarker.END;
        FlowRange normalized = flowRange.normalized();
        int startParagraph = normalized.start.para;
        int endParagraph = normalized.end.para;
        if (startParagraph >= 0) {
            int[] tableIndices = (int[]) this.second;
            if (startParagraph < tableIndices.length && endParagraph >= 0 && endParagraph < tableIndices.length) {
                int startTable = tableIndices[startParagraph];
                int endTable = tableIndices[endParagraph];
                if (startTable < 0 || startTable != endTable) {
                    if (startTable < 0 && endTable < 0) {
                        if (layouts != null && layouts.isEmpty()) {
                            return none;
                        }
                        int size = layouts.size();
                        int index = 0;
                        int tableStart;
                        // Both ends are outside tables: look for a table lying between them.
                        do {
                            if (index >= size) {
                                return none;
                            }
                            Object o = layouts.get(index);
                            index++;
                            tableStart = ((TableLayout) o).cellSpacing;
                        } while (startParagraph > tableStart || tableStart > endParagraph);
                    }
                    return SectionMarker.START;
                }
                // Same table but different cells: the block covers the rectangle between them, so
                // row 0 column 1 to row 2 column 0 gives rows 0..2 and columns 0..1.
                if (rowIndices[startParagraph] != rowIndices[endParagraph]) {
                    int startRow = getItemStride(startParagraph);
                    int endRow = getItemStride(endParagraph);
                    TableLayout startLayout = getTableEntry(startParagraph);
                    int endColumn = -1;
                    int startColumn;
                    if (startLayout == null) {
                        startColumn = -1;
                    } else {
                        // The column is the cell index modulo the column count; with 3 columns,
                        // cell 7 is row 2, column 1.
                        startColumn = rowIndices[startParagraph] % startLayout.columns;
                    }
                    TableLayout endLayout = getTableEntry(endParagraph);
                    if (endLayout != null) {
                        endColumn = rowIndices[endParagraph] % endLayout.columns;
                    }
                    return new TableBlock((TableLayout) layouts.get(startTable),
                            new Z2.g_2(Math.min(startRow, endRow), Math.max(startRow, endRow), 1),
                            new Z2.g_2(Math.min(startColumn, endColumn), Math.max(startColumn, endColumn), 1));
                }
            }
        }
        return none;
    }

    /**
     * Turns a range into ParaSpans in paragraph order. The ends are clamped into the list only for
     * classification, while the spans use the normalized offsets; an empty paragraph list gives an
     * empty result.
     */
    public ArrayList collectParagraphs(ArrayList arrayList, FlowRange flowRange) {
        U2.j_2.f("paragraphs", arrayList);
        FlowRange normalized = flowRange.normalized();
        FlowPos end = normalized.end;
        FlowPos start = normalized.start;
        ArrayList arrayList2 = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            int firstIndex = MathUtils.clampInt(start.para, 0, arrayList.size() - 1);
            int lastIndex = MathUtils.clampInt(end.para, 0, arrayList.size() - 1);
            TextFlowUtils relation = findRangeRelation(new FlowRange(new FlowPos(firstIndex, start.offset),
                    new FlowPos(lastIndex, end.offset)));
            // Plain case: one span for each paragraph from first to last, trimmed at the two ends.
            if (relation.equals(SectionMarker.END)) {
                if (firstIndex <= lastIndex) {
                    int i = firstIndex;
                    while (true) {
                        addParagraphSpan(arrayList, firstIndex, normalized, lastIndex, arrayList2, i);
                        if (i == lastIndex) {
                            return arrayList2;
                        }
                        i++;
                    }
                }
            } else if (relation instanceof TableBlock) {
                // Table block: each cell of the rectangle, row by row and left to right,
                // contributes all its paragraphs in full; positions where hasCell is false are
                // skipped.
                TableBlock block = (TableBlock) relation;
                TableLayout layout = block.block;
                Z2.e_2 rows = block.spacingBefore;
                int row = rows.b;
                int lastRow = rows.n;
                if (row <= lastRow) {
                    while (true) {
                        Z2.e_2 columns = block.spacingAfter;
                        int column = columns.b;
                        int lastColumn = columns.n;
                        if (column <= lastColumn) {
                            while (true) {
                                if (layout.hasCell(row, column)) {
                                    int paragraph = layout.startIndex(row, column);
                                    int lastParagraph = layout.endIndex(row, column);
                                    if (paragraph <= lastParagraph) {
                                        while (true) {
                                            arrayList2.add(new ParaSpan(paragraph, 0, ((Paragraph) arrayList.get(paragraph)).length()));
                                            if (paragraph == lastParagraph) {
                                                break;
                                            }
                                            paragraph++;
                                        }
                                    }
                                }
                                if (column == lastColumn) {
                                    break;
                                }
                                column++;
                            }
                        }
                        if (row == lastRow) {
                            return arrayList2;
                        }
                        row++;
                    }
                }
            } else {
                // Anything other than START reaching this point throws F2.d_2, so each new
                // relation type needs its own branch above.
                if (!relation.equals(SectionMarker.START)) {
                    throw new F2.d_2(0);
                }
                // Mixed case: paragraphs outside tables are trimmed at the ends, while each table
                // met contributes whole rows from computeRowRange, after which the loop jumps past
                // the table's borderWidth paragraph.
                int i = firstIndex;
                while (i <= lastIndex) {
                    TableLayout tableEntry = getTableEntry(i);
                    if (tableEntry == null) {
                        addParagraphSpan(arrayList, firstIndex, normalized, lastIndex, arrayList2, i);
                        i++;
                        continue;
                    }
                    Z2.e_2 rowRange = computeRowRange(tableEntry, normalized);
                    int firstRow = rowRange.b;
                    int[] rowStarts = tableEntry.startIndexes;
                    int stride = tableEntry.columns;
                    int paragraph = rowStarts[firstRow * stride];
                    int lastRow = rowRange.n;
                    // Last paragraph of lastRow's last cell; the min caps it when the final row
                    // has fewer cells. Example: 2 columns, 5 cells and lastRow 2 read
                    // endIndexes[min(6, 5) - 1], that is endIndexes[4].
                    int lastParagraph = tableEntry.endIndexes[Math.min(lastRow * stride + stride, rowStarts.length) - 1];
                    if (paragraph <= lastParagraph) {
                        while (true) {
                            arrayList2.add(new ParaSpan(paragraph, 0, ((Paragraph) arrayList.get(paragraph)).length()));
                            if (paragraph == lastParagraph) {
                                break;
                            }
                            paragraph++;
                        }
                    }
                    // Resumes after the table; a range ending inside the table stops here because
                    // i then exceeds lastIndex.
                    i = tableEntry.borderWidth + 1;
                }
            }
        }
        return arrayList2;
    }

    /**
     * Layout of the table holding paragraph i, or null when i is out of range or the paragraph is
     * outside tables (index -1).
     */
    public TableLayout getTableEntry(int i) {
        Integer valueOf = (i < 0 || i >= ((int[]) this.second).length) ? null : Integer.valueOf(((int[]) this.second)[i]);
        if (valueOf != null && valueOf.intValue() < 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            return (TableLayout) ((ArrayList) this.first).get(valueOf.intValue());
        }
        return null;
    }

    /** The name some callers use for {@link #findEntryByTable}. */
    public TableLayout findTable(TableSpec tableSpec) {
        return findEntryByTable(tableSpec);
    }

    /** The name the column and row edits use for {@link #findEntryByTable}. */
    public TableLayout find(TableSpec tableSpec) {
        return findEntryByTable(tableSpec);
    }

    /**
     * Matches by identity, so an equal but distinct TableSpec is not found and null comes back.
     * When one spec forms several separate runs, only the first run's layout is returned.
     */
    public TableLayout findEntryByTable(TableSpec tableSpec) {
        U2.j_2.f("table", tableSpec);
        Iterator it = ((ArrayList) this.first).iterator();
        while (it.hasNext()) {
            TableLayout tableLayout = (TableLayout) it.next();
            if (tableLayout.model == tableSpec) {
                return tableLayout;
            }
        }
        return null;
    }

    /**
     * True when paragraph i is in a table; an out-of-range index gives false.
     */
    public boolean hasGlyphIndex(int i) {
        return (i >= 0 && i < ((int[]) this.second).length ? ((int[]) this.second)[i] : -1) >= 0;
    }

    /**
     * Rows of the table covered by the range: an end within [cellSpacing, borderWidth] gives its
     * own row, a start outside that span gives row 0, and an end outside it gives the last row,
     * rowCount() - 1.
     */
    public Z2.g_2 computeRowRange(TableLayout tableLayout, FlowRange flowRange) {
        FlowRange normalized = flowRange.normalized();
        FlowPos end = normalized.end;
        int startParagraph = normalized.start.para;
        int tableStart = tableLayout.cellSpacing;
        int tableEnd = tableLayout.borderWidth;
        int firstRow = startParagraph <= tableEnd && tableStart <= startParagraph ? getItemStride(startParagraph) : 0;
        int endParagraph = end.para;
        int lastRow = endParagraph <= tableEnd && tableStart <= endParagraph ? getItemStride(endParagraph) : tableLayout.rowCount() - 1;
        return new Z2.g_2(firstRow, lastRow, 1);
    }

    /**
     * Undoes indexItem: an item with a stored cell range is removed from the list of each cell in
     * that range, and cells left empty are dropped from the map; an item without a range is
     * removed from the overflow list instead.
     */
    public void removeItemIndex(CanvasItem canvasItem) {
        HashMap hashMap = (HashMap) this.first;
        U2.j_2.f("item", canvasItem);
        int[] iArr = (int[]) ((IdentityHashMap) this.second).remove(canvasItem);
        if (iArr == null) {
            CloseHelper.removeItem(canvasItem, (ArrayList) this.third);
            return;
        }
        for (int y = iArr[1]; y <= iArr[3]; y++) {
            for (int x = iArr[0]; x <= iArr[2]; x++) {
                // Cell key with x in the high 32 bits and y in the low 32, masked so that a
                // negative y cannot spill into x. Example: x 1 and y -1 give 0x00000001FFFFFFFF.
                long key = (long) x << 32 | y & 0xffffffffL;
                List list = (List) hashMap.get(Long.valueOf(key));
                if (list != null) {
                    CloseHelper.removeItem(canvasItem, list);
                    if (list.isEmpty()) {
                        hashMap.remove(Long.valueOf(key));
                    }
                }
            }
        }
    }

    // Returns the grid cells covered by the bounds, or null when they are invalid or span too many cells.
    public int[] computeItemBounds(Rect2 bounds) {
        if (CloseHelper.isValid(bounds)) {
            // Left and top round down while right and bottom use ceil - 1, so an edge lying
            // exactly on a cell line stays in the cell before it.
            int[] cells = {toGridIndex(bounds.left, true), toGridIndex(bounds.top, true),
                    toGridIndex(bounds.right(), false), toGridIndex(bounds.bottom(), false)};
            // Sizes are computed as long so extreme clamped indices cannot overflow; more than 64
            // cells in either direction sends the item to the overflow list. Example: bounds from
            // 0 to 1024 wide cover cells 0..1, a width of 2.
            long width = (long) cells[2] - cells[0] + 1L;
            long height = (long) cells[3] - cells[1] + 1L;
            if (width <= 64L && height <= 64L) {
                return cells;
            }
        }
        return null;
    }

    /**
     * Re-indexes only when the stored and new ranges differ or either is null, so a move within
     * the same cells changes nothing, while overflow items are removed and re-added each time.
     */
    public void updateItemIndex(CanvasItem canvasItem) {
        U2.j_2.f("item", canvasItem);
        int[] iArr = (int[]) ((IdentityHashMap) this.second).get(canvasItem);
        int[] computeItemBounds = computeItemBounds(canvasItem.bounds());
        if (iArr == null || computeItemBounds == null || !Arrays.equals(iArr, computeItemBounds)) {
            removeItemIndex(canvasItem);
            indexItem(canvasItem);
        }
    }

    /**
     * Cell coordinate of one edge with 512-unit cells; z selects lower-edge rounding. NaN maps to
     * cell 0 and results are clamped to -2^30..2^30-1. Example: 1024 gives 2 as a lower edge but 1
     * as an upper edge, while 1025 gives 2 either way.
     */
    public int toGridIndex(double d, boolean z) {
        if (Double.isNaN(d)) {
            return 0;
        }
        double d2 = d / 512;
        return (int) MathUtils.clampDouble(z ? Math.floor(d2) : Math.ceil(d2) - 1, (-1) * 1073741824, 1073741823);
    }

    /**
     * Adds an item once: an item already in the range map, or present by identity in the overflow
     * list, is ignored. Otherwise its cell range is stored and the item is appended to the list of
     * every cell in the range, each list created on demand with capacity 4.
     */
    public void indexItem(CanvasItem canvasItem) {
        ArrayList arrayList = (ArrayList) this.third;
        U2.j_2.f("item", canvasItem);
        IdentityHashMap identityHashMap = (IdentityHashMap) this.second;
        if (identityHashMap.containsKey(canvasItem)) {
            return;
        }
        if (arrayList == null || !arrayList.isEmpty()) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if ((CanvasItem) arrayList.get(i) == canvasItem) {
                    return;
                }
            }
        }
        int[] computeItemBounds = computeItemBounds(canvasItem.bounds());
        // Without a range the item goes into the overflow list only, never into the range map,
        // which is how removeItemIndex tells the two cases apart.
        if (computeItemBounds == null) {
            arrayList.add(canvasItem);
            return;
        }
        identityHashMap.put(canvasItem, computeItemBounds);
        int y = computeItemBounds[1];
        int lastY = computeItemBounds[3];
        if (y > lastY) {
            return;
        }
        while (true) {
            int x = computeItemBounds[0];
            int lastX = computeItemBounds[2];
            if (x <= lastX) {
                while (true) {
                    long key = (long) x << 32 | y & 0xffffffffL;
                    HashMap hashMap = (HashMap) this.first;
                    Long valueOf = key;
                    Object obj = hashMap.get(valueOf);
                    if (obj == null) {
                        obj = new ArrayList<>(4);
                        hashMap.put(valueOf, obj);
                    }
                    ((List) obj).add(canvasItem);
                    if (x == lastX) {
                        break;
                    } else {
                        x++;
                    }
                }
            }
            if (y == lastY) {
                return;
            } else {
                y++;
            }
        }
    }

    /** Kind 9 is the cell index with its overflow list. */
    public StateHolder(int i) {
        kind = i;
        first = new HashMap<>();
        // IdentityHashMap keys items by reference, so two equal but distinct items are indexed
        // separately.
        second = new IdentityHashMap<>();
        third = new ArrayList<>();
    }

    /**
     * The values are stored as given; nothing checks them against what the kind's methods expect.
     */
    public StateHolder(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        first = obj;
        second = obj2;
        third = obj3;
    }

    /** Built on a draw scope (v0.b_2, first) it is that scope's draw context: the transform MultiActionLambda kind 0 reads. */
    public Object animatorHolder;

    /** The draw context's size, packed. */
    public long getDurationValue() {
        return ((v0.b_2) this.first).b.d;
    }

    /** The draw context's canvas. */
    public t0.r getFillStyle() {
        return ((v0.b_2) this.first).b.c;
    }

    /** Kind 17: the entries grouped. */
    @Override
    public Iterator b() {
        return ((List) this.first).iterator();
    }

    /** Kind 17: the day an entry falls on. */
    @Override
    public Object toDate(Object entry) {
        long time = app.editor2.QuickPasteKt.entryTimestamp((app.settings.ListSettings) this.second,
                (app.editor2.BrowseEntry) entry);
        return java.time.Instant.ofEpochMilli(time).atZone((java.time.ZoneId) this.third).toLocalDate();
    }

    /**
     * Kind 7 builds the table index in one pass: every paragraph starts at -1 in both arrays, and
     * each run of consecutive paragraphs sharing one TableSpec object, compared with ==, becomes
     * one TableLayout numbered by its position in first.
     */
    public StateHolder(List list) {
        kind = 7;
        U2.j_2.f("paragraphs", list);
        int size = list.size();
        int[] tableIndices = new int[size];
        for (int i = 0; i < size; i++) {
            tableIndices[i] = -1;
        }
        second = tableIndices;
        int size1 = list.size();
        int[] rowIndices = new int[size1];
        for (int i = 0; i < size1; i++) {
            rowIndices[i] = -1;
        }
        third = rowIndices;
        ArrayList layouts = new ArrayList<>();
        int i = 0;
        while (i < list.size()) {
            TableSpec table = ((Paragraph) list.get(i)).table;
            if (table == null) {
                i++;
                continue;
            }
            ArrayList rowStarts = new ArrayList<>();
            ArrayList rowEnds = new ArrayList<>();
            int end;
            // Consecutive paragraphs of the same table form one layout.
            for (end = i; end < list.size() && ((Paragraph) list.get(end)).table == table; end++) {
                // A cell starts at the first paragraph of the table or at any paragraph with wrap
                // set. For example, table paragraphs 1..3 with paragraph 3 marked give
                // rowStarts [1,3], rowEnds [2,3] and cells 0,0,1.
                if (end == i || ((Paragraph) list.get(end)).wrap) {
                    if (!rowStarts.isEmpty()) {
                        rowEnds.add(Integer.valueOf(end - 1));
                    }
                    rowStarts.add(Integer.valueOf(end));
                }
                ((int[]) second)[end] = layouts.size();
                ((int[]) third)[end] = rowStarts.size() - 1;
            }
            // The last cell ends at the run's last paragraph, since no following wrap flag closes
            // it.
            int last = end - 1;
            rowEnds.add(Integer.valueOf(last));
            // The layout receives the spec, its own index, the run's first and last paragraph, and
            // the cell start and end paragraphs as arrays.
            layouts.add(new TableLayout(table, layouts.size(), i, last, G2.o_2.v1(rowStarts), G2.o_2.v1(rowEnds)));
            i = end;
        }
        first = layouts;
    }

    /** Kind 15: the colour at point, its position spread into [0,1] and interpolated between the stops. */
    public app.notes.model.Color2 colorAt(app.geometry.Point2 point) {
        // Unlike PageStyle.colorAt, an empty stop list returns before the position function runs,
        // a spread method other than REPEAT and REFLECT clamps instead of throwing, and the
        // function in third is called with the point's x and y.
        List stops = (List) first;
        if (stops.isEmpty()) {
            return new app.notes.model.Color2(0, 0, 0, 0);
        }
        double position = ((Number) ((kotlin.jvm.functions.Function2) third).invoke(point.x, point.y)).doubleValue();
        double t = 0.0;
        if (Math.abs(position) <= Double.MAX_VALUE) {
            switch ((com.belvalin.core.vector.SpreadMethod) second) {
                case REPEAT:
                    t = position - Math.floor(position);
                    break;
                case REFLECT:
                    t = Math.abs(position) % 2.0;
                    t = t > 1.0 ? 2.0 - t : t;
                    break;
                default:
                    t = MathUtils.clampDouble(position, 0.0, 1.0);
                    break;
            }
        }
        // from trails the loop, so each step compares t with the upper stop of one adjacent pair.
        // Example: stops at 0.2 and 0.6 with t 0.5 give fraction (0.5 - 0.2) / 0.4 = 0.75.
        app.shader.GradientStop from = (app.shader.GradientStop) stops.get(0);
        if (t <= from.offset) {
            return from.color;
        }
        for (int i = 1; i < stops.size(); i++) {
            app.shader.GradientStop to = (app.shader.GradientStop) stops.get(i);
            if (t <= to.offset) {
                double span = to.offset - from.offset;
                double fraction = span <= 1e-12 ? 0.0 : (t - from.offset) / span;
                return new app.notes.model.Color2(channel(fraction, from.color.red, to.color.red),
                        channel(fraction, from.color.green, to.color.green),
                        channel(fraction, from.color.blue, to.color.blue),
                        channel(fraction, from.color.alpha, to.color.alpha));
            }
            from = to;
        }
        // A t beyond every offset ends on the last stop's colour.
        return from.color;
    }

    // As PageStyle.interpolateChannel: truncated toward zero, clamped to a byte
    private static int channel(double fraction, int from, int to) {
        return MathUtils.clampInt((int) ((to - from) * fraction + from), 0, 255);
    }

    /** Kind 15: the most opaque stop's colour, so a gradient is drawn when any part of it shows. */
    public app.notes.model.Color2 baseColor() {
        // Only a strictly greater alpha replaces the current choice, so among equally opaque stops
        // the earliest wins; with no stops, or only fully transparent ones, the result is
        // transparent black.
        app.notes.model.Color2 base = new app.notes.model.Color2(0, 0, 0, 0);
        for (Object stop : (List) first) {
            app.notes.model.Color2 color = ((app.shader.GradientStop) stop).color;
            if (color.alpha > base.alpha) {
                base = color;
            }
        }
        return base;
    }
}
