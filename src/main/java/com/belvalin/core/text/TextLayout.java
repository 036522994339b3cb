/*
 * Indexes a flow already laid out into pages, each a LayoutResult with lines and tables, so
 * positions, page points and selections map to pages and rectangles. The constructor makes two
 * passes over the page list: one groups each page's table pieces by table index, the other files
 * every line under its paragraph index and into one reading-order list with a reverse index.
 * caretBounds, positionAt and the selection code read those maps, while hitTest walks a single
 * page's lines and tables and looks cells up in the model's table list. Results pair a page index,
 * counted from 0 in list order, with a rectangle or a line.
 */
package com.belvalin.core.text;

import app.geometry.Point2;
import app.geometry.Rect2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import app.notes.model.Color2;
import app.text.StateHolder;

/** Layout of a text flow across pages, indexed by paragraph and by table. */
public final class TextLayout {

    public final Object paragraphs; // one LayoutResult per page
    public final Object pages; // the same list, by the name the page overlays read
    public final int firstIndex;
    public final Color2 fillColor;
    public final Color2 strokeColor;
    public final ArrayList flatRuns; // Pair(page index, TextLine) for every line, in reading order
    public final ArrayList lineRuns; // per table index: [Pair(page index, TableLayout)]
    public final HashMap lineIndexByRun; // TextLine -> its index within flatRuns
    /**
     * Its first field is read as the TableLayout models, indexed by table index; lineRuns gets one
     * slot per model, and hitTest and getSelectionRects read it too.
     */
    public final StateHolder model;

    // paragraph index -> [Pair(page index, TextLine)]
    public final HashMap runsByLine;

    // Builds an empty layout once when the class is initialised.
    static {
        G2.w_2 empty;
        StateHolder emptyModel = new StateHolder(empty = G2.w_2.b);
        new TextLayout(empty, 0, TextDocument.DEFAULT_COLOR, null, emptyModel);
    }

    public TextLayout(List pages, int firstIndex, Color2 fillColor, Color2 strokeColor, StateHolder model) {
        this.paragraphs = pages;
        this.pages = pages;
        this.firstIndex = firstIndex;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.model = model;
        this.runsByLine = new HashMap<>();
        // One slot per model table, so lineRuns has a list, possibly empty, for every table index
        // even when no page shows that table.
        int tableCount = ((ArrayList) model.first).size();
        ArrayList tableRuns = new ArrayList<>(tableCount);
        int pageIndex = 0;
        // For table i every page is scanned and each piece with tableIndex i is paired with that
        // page's number from entry.a, so a table split over two pages yields two pairs; the scan
        // repeats for each table.
        for (int i = 0; i < tableCount; ++i) {
            Iterable pageIterable = (List) this.paragraphs;
            ArrayList dest = new ArrayList<>();
            G2.c_2 indexedIterator = new G2.c_2(pageIterable.iterator());
            while (((Iterator) indexedIterator.A).hasNext()) {
                G2.A_2 entry = (G2.A_2) indexedIterator.next();
                int index = entry.a;
                Iterable pageTables = ((LayoutResult) entry.b).tables;
                ArrayList matching = new ArrayList<>();
                for (Object table : pageTables) {
                    if (((TableLayout2) table).tableIndex == i) {
                        matching.add(table);
                    }
                }
                ArrayList pairs = new ArrayList<>(G2.q_2.K0(matching, 10));
                int count = matching.size();
                for (int k = 0; k < count; k++) {
                    TableLayout2 table = (TableLayout2) matching.get(k);
                    Integer boxedIndex = index;
                    pairs.add(new F2.h_2(boxedIndex, table));
                }
                G2.u_2.N0(pairs, dest);
            }
            tableRuns.add(dest);
        }

        this.lineRuns = tableRuns;
        this.lineIndexByRun = new HashMap<>();
        // Second pass: each line is filed under its paragraph in runsByLine and appended to runs,
        // and lineIndexByRun stores runs.size() before the append, so the first three lines of
        // page 0 get 0, 1 and 2.
        ArrayList runs = new ArrayList<>();
        Iterator pageIterator = ((Iterable) this.paragraphs).iterator();
        while (pageIterator.hasNext()) {
            int nextPage = pageIndex + 1;
            for (TextLine t : (List<TextLine>) ((LayoutResult) pageIterator.next()).lines) {
                HashMap byLine = this.runsByLine;
                Integer key = t.index;
                Object existing = byLine.get(key);
                // A paragraph wrapped over several lines or pages collects one pair per line, in
                // page order.
                if (existing == null) {
                    existing = new ArrayList<>();
                    byLine.put(key, existing);
                }
                Integer page = pageIndex;
                ((List) existing).add(new F2.h_2(page, t));
                this.lineIndexByRun.put(t, runs.size());
                Integer flatPage = pageIndex;
                runs.add(new F2.h_2(flatPage, t));
            }
            pageIndex = nextPage;
        }

        this.flatRuns = runs;
    }

    // ===== Position -> page + rect =====

    public final F2.h_2 caretBounds(FlowPos pos) {
        // null when the position's paragraph has no laid-out line.
        F2.h_2 run = this.findRunAt(pos);
        if (run == null) {
            return null;
        }
        int page = ((Number) run.b).intValue();
        TextLine m = (TextLine) run.n;
        int offset = pos.offset;
        int endOffset = m.endOffset;
        // Offsets beyond the chosen line's end are pulled back to it: offset 12 on a line ending
        // at 10 puts the caret at xAt(10), which happens when findRunAt falls back for an offset
        // past every line.
        int clamped = offset > endOffset ? endOffset : offset;
        Integer boxedPage = page;
        double top;
        // The caret box is 2.0 wide and spans the line from top to bottom, paired with the line's
        // page.
        Rect2 rect = new Rect2(m.xAt(clamped), top = m.top, 2.0, m.bottom - top);
        return new F2.h_2(boxedPage, rect);
    }

    /** Position at the start or end of a table cell, or null if the table has no such cell. */
    public final FlowPos positionAt(TableLayout t, int row, int col, boolean start, double x) {
        if (!t.hasCell(row, col)) {
            return null;
        }
        int offset;
        if (start) {
            offset = t.startIndex(row, col);
        } else {
            offset = t.endIndex(row, col);
        }

        // The cell's start or end index is the paragraph key of runsByLine; a paragraph with no
        // laid-out line gives offset 0 of it.
        List runs = (List) this.runsByLine.get(offset);
        if (runs == null) {
            return new FlowPos(offset, 0);
        }
        // start and end take different entries of the paragraph's list (X0 versus e1), and
        // offsetAt(x) on that line turns x into an offset.
        TextLine m = (TextLine) ((F2.h_2) (start ? G2.o_2.X0(runs) : G2.o_2.e1(runs))).n;
        return new FlowPos(offset, m.offsetAt(x));
    }

    /** Maps a point on a page to a checkbox hit, a text position or no hit. */
    public final TextFlowUtils hitTest(int pageIndex, Point2 local) {
        double x = local.x;
        double y = local.y;
        // Pages after the last page with lines, and points on that page at or below its last
        // line's bottom, give NoHit: if text ends on page 2 at y=300, page 2 at y=310 or any point
        // on page 3 misses, while page 1 goes on.
        F2.h_2 last = this.findLastNonEmpty();
        if (last != null) {
            Number lastPage = (Number) last.b;
            if (pageIndex <= lastPage.intValue()
                    && (pageIndex != lastPage.intValue() || !(y >= ((Number) last.n).doubleValue()))) {
                Object pageList = this.paragraphs;
                LayoutResult page = (LayoutResult) G2.o_2.Z0((List) pageList, pageIndex);
                if (page != null) {
                    List tables = page.tables;
                    List src = page.lines;
                    if (!src.isEmpty()) {
                        for (TextLine line : (List<TextLine>) src) {
                            ListItemInfo listInfo = line.listInfo;
                            // Lines are tried before tables: a CHECK list line whose mark,
                            // expanded by 6.0, contains the point gives an IndexHit with its
                            // paragraph index.
                            if (listInfo == null || listInfo.kind != ListKind.CHECK
                                    || !listInfo.mark.expand(6.0).contains(local)) {
                                continue;
                            }
                            return new IndexHit(line.index);
                        }

                        StateHolder model = this.model;
                        for (TableLayout2 t : (List<TableLayout2>) tables) {
                            List rows = t.rows;
                            // Tables are chosen by vertical band only; x is not compared with the
                            // table's sides, and the first table in the page's list whose
                            // topEdge..bottomEdge holds y takes the hit.
                            if (y >= t.topEdge() && y <= t.bottomEdge()) {
                                Metrics row = null;
                                // The row is the first whose bottom lies below y; when y is not
                                // above any row's bottom another row is taken from the list.
                                for (Metrics candidate : (List<Metrics>) rows) {
                                    if (y < candidate.bottom) {
                                        row = candidate;
                                        break;
                                    }
                                }
                                if (row == null) {
                                    row = (Metrics) G2.o_2.e1(rows);
                                }

                                TableLayout tableModel = (TableLayout) ((ArrayList) model.first).get(t.tableIndex);
                                double[] edges = t.columnEdges;
                                int lastColumn = edges.length - 1;
                                int col = 0;
                                // col ends at the first column whose right edge edges[col+1]
                                // exceeds x, clamped to the last column; with edges
                                // {0,100,200,300}, x=150 gives 1, x=350 gives 2 and x=-5 gives 0.
                                while (true) {
                                    if (col >= lastColumn) {
                                        col = edges.length - 2;
                                        break;
                                    }
                                    int next = col + 1;
                                    if (x < edges[next]) {
                                        break;
                                    }
                                    col = next;
                                }

                                int rowIndex = row.index;
                                FlowPos pos;
                                if (!tableModel.hasCell(rowIndex, col)) {
                                    pos = new FlowPos(tableModel.cellSpacing, 0);
                                } else {
                                    int start = tableModel.startIndex(rowIndex, col);
                                    int end = tableModel.endIndex(rowIndex, col);
                                    // A cell's lines are this page's lines whose paragraph lies in
                                    // start..end and whose top and bottom fall inside the row with
                                    // 0.5 slack; a row 100..140 accepts a line from 99.7 but not
                                    // one from 99.4.
                                    ArrayList cellLines = new ArrayList<>();
                                    for (TextLine select : (List<TextLine>) src) {
                                        int para = select.index;
                                        if (start <= para && para <= end
                                                && (select.top >= row.top - 0.5 && select.bottom <= row.bottom + 0.5)) {
                                            cellLines.add(select);
                                        }
                                    }
                                    // The first cell line whose bottom is below y is hit; a cell
                                    // with no line on this page gives offset 0 of its start
                                    // paragraph.
                                    if (!cellLines.isEmpty()) {
                                        TextLine hit = null;
                                        int count = cellLines.size();
                                        for (int k = 0; k < count; k++) {
                                            TextLine candidate = (TextLine) cellLines.get(k);
                                            if (y < candidate.bottom) {
                                                hit = candidate;
                                                break;
                                            }
                                        }
                                        if (hit == null) {
                                            hit = (TextLine) G2.o_2.e1(cellLines);
                                        }
                                        pos = new FlowPos(hit.index, hit.offsetAt(x));
                                    } else {
                                        pos = new FlowPos(start, 0);
                                    }
                                }
                                return new PositionHit(pos);
                            }
                        }

                        // Outside tables, prefer lines that do not belong to a table.
                        List candidates;
                        // With tables on the page, lines whose paragraph model.hasGlyphIndex
                        // reports are dropped; if that drops every line, all lines are used again
                        // so a text hit still results.
                        if (tables.isEmpty()) {
                            candidates = src;
                        } else {
                            ArrayList outside = new ArrayList<>();
                            candidates = outside;
                            for (TextLine it : (List<TextLine>) src) {
                                if (!model.hasGlyphIndex(it.index)) {
                                    outside.add(it);
                                }
                            }
                        }
                        if (!candidates.isEmpty()) {
                            src = candidates;
                        }
                        // The first line in list order whose bottom lies below y is hit, so a
                        // point in the gap between two lines goes to the lower one.
                        TextLine line = null;
                        for (TextLine it : (List<TextLine>) src) {
                            if (y < it.bottom) {
                                line = it;
                                break;
                            }
                        }
                        if (line == null) {
                            line = (TextLine) G2.o_2.e1(src);
                        }
                        int idx = line.offsetAt(x);
                        return new PositionHit(new FlowPos(line.index, idx));
                    }

                    // Empty page: jump to the first line of a following page.
                    int size = ((List) pageList).size();
                    // Later pages are tried in order; if none yields a line the result is NoHit.
                    for (int next = pageIndex + 1; next < size; next++) {
                        TextLine p = (TextLine) G2.o_2.Y0(((LayoutResult) ((List) pageList).get(next)).lines);
                        if (p != null) {
                            return new PositionHit(new FlowPos(p.index, p.startOffset));
                        }
                    }
                }
            }
        }

        return NoHit.INSTANCE;
    }

    /**
     * Scans pages from last to first and stops at the first page for which f1 gives a line,
     * returning that page index in b and the line's bottom as a Double in n, the form hitTest
     * reads; null when no page gives a line.
     */
    public final F2.h_2 findLastNonEmpty() {
        Object pageList = this.paragraphs;
        int i = ((Collection) pageList).size() - 1;
        if (i >= 0) {
            while (true) {
                int previous = i - 1;
                TextLine p = (TextLine) G2.o_2.f1(((LayoutResult) ((List) pageList).get(i)).lines);
                if (p != null) {
                    Integer page = i;
                    Double bottom = p.bottom;
                    return new F2.h_2(page, bottom);
                }
                if (previous < 0) {
                    return null;
                }
                i = previous;
            }
        }
        return null;
    }

    /**
     * Collects indices of pages with at least one line, in the order A0's indices iterate; pages
     * holding only tables are left out.
     */
    public final LinkedHashSet nonEmptyLines() {
        Object pageList = this.paragraphs;
        Z2.e_2 indices = G2.p_2.A0((Collection) pageList);
        LinkedHashSet destination = new LinkedHashSet<>();
        Iterator iterator = indices.iterator();
        while (true) {
            Z2.f_2 progression = (Z2.f_2) iterator;
            if (!progression.hasNext()) {
                return destination;
            }
            Object index = progression.next();
            if (!((LayoutResult) ((List) pageList).get(((Number) index).intValue())).lines.isEmpty()) {
                destination.add(index);
            }
        }
    }

    /** Run of the position's paragraph that contains its offset, else the paragraph's last run; null if the paragraph has no runs. */
    public final F2.h_2 findRunAt(FlowPos pos) {
        // A paragraph never laid out has no key and gives null.
        Integer para = pos.para;
        List runs = (List) this.runsByLine.get(para);
        if (runs == null) {
            return null;
        }
        for (F2.h_2 m : (List<F2.h_2>) runs) {
            int toffset = pos.offset;
            TextLine line = (TextLine) m.n;
            if (toffset >= line.startOffset && toffset < line.endOffset) {
                return m;
            }
        }
        return (F2.h_2) G2.o_2.e1(runs);
    }

    /**
     * Builds (page, rectangle) pairs for the selected table rows or cell blocks and text-line
     * parts of range.normalized(); a collapsed range gives no rectangles.
     */
    public final List getSelectionRects(FlowRange range) {
        SectionMarker section = SectionMarker.START;
        FlowRange nr = range.normalized();
        FlowPos start = nr.start;
        FlowPos end = nr.end;
        boolean collapsed = nr.isCollapsed();
        List empty = G2.w_2.b;
        if (collapsed) {
            return empty;
        }
        ArrayList out = new ArrayList<>();
        StateHolder model = this.model;
        // findRangeRelation chooses the path: a TableBlock draws only that block's cells, a result
        // equal to SectionMarker.START draws whole table rows and then text lines outside tables,
        // and anything else draws text lines only.
        TextFlowUtils relation = model.findRangeRelation(nr);
        ArrayList tableRuns = this.lineRuns;
        if (relation instanceof TableBlock) {
            TableBlock block = (TableBlock) relation;
            List lines = (List) G2.o_2.Z0(tableRuns, block.block.index);
            for (Iterator iterator = (lines != null ? lines : empty).iterator(); iterator.hasNext();) {
                F2.h_2 tl = (F2.h_2) iterator.next();
                int pageIndex = ((Number) tl.b).intValue();
                TableLayout2 lt = (TableLayout2) tl.n;
                double[] xs = lt.columnEdges;
                Z2.e_2 columns = block.spacingAfter;
                // Left is the edge at column spacingAfter.b and right the edge after column n,
                // clamped to the final edge; with edges {0,50,120,200}, columns 1..2 and columns
                // 1..5 both span 50 to 200.
                double left = xs[columns.b];
                int colAfter = columns.n + 1;
                int lastEdge = xs.length - 1;
                if (colAfter > lastEdge) {
                    colAfter = lastEdge;
                }
                double right = xs[colAfter];
                for (Metrics m : (List<Metrics>) lt.rows) {
                    // Rows from spacingBefore.b to spacingBefore.n inclusive get one rectangle per
                    // page piece of the table.
                    Z2.e_2 rowRange = block.spacingBefore;
                    int a = rowRange.b;
                    int b = rowRange.n;
                    int rowIndex = m.index;
                    if (a <= rowIndex && rowIndex <= b) {
                        Integer page = pageIndex;
                        double top;
                        Rect2 rect = new Rect2(left, top = m.top, right - left, m.bottom - top);
                        out.add(new F2.h_2(page, rect));
                    }
                }
            }
        } else {
            if (relation.equals(section)) {
                ArrayList tables = (ArrayList) model.first;
                int tableCount = tables.size();
                for (int i = 0; i < tableCount; i++) {
                    TableLayout t = (TableLayout) tables.get(i);
                    // For each table this test picks, rows in computeRowRange become one rectangle
                    // per page piece, spanning the width t0 and z0 give from the column edges.
                    if (t.borderWidth >= start.para && t.cellSpacing <= end.para) {
                        Z2.e_2 rowRange = model.computeRowRange(t, nr);
                        List runs = (List) G2.o_2.Z0(tableRuns, t.index);
                        if (runs == null) {
                            runs = empty;
                        }
                        for (F2.h_2 run : (List<F2.h_2>) runs) {
                            int pageIndex = ((Number) run.b).intValue();
                            TableLayout2 lt = (TableLayout2) run.n;
                            List rows = lt.rows;
                            double[] xs = lt.columnEdges;
                            for (Metrics m : (List<Metrics>) rows) {
                                int a = rowRange.b;
                                int b = rowRange.n;
                                int rowIndex = m.index;
                                if (a <= rowIndex && rowIndex <= b) {
                                    Integer page = pageIndex;
                                    Rect2 rect = new Rect2(G2.m_2.t0(xs), m.top, G2.m_2.z0(xs) - G2.m_2.t0(xs),
                                            m.bottom - m.top);
                                    out.add(new F2.h_2(page, rect));
                                }
                            }
                        }
                    }
                }
            }

            Iterator pageIterator = ((Iterable) this.paragraphs).iterator();
            int pageIndex = 0;
            while (pageIterator.hasNext()) {
                int nextPage = pageIndex + 1;
                for (TextLine line : (List<TextLine>) ((LayoutResult) pageIterator.next()).lines) {
                    int li = line.index;
                    int ls = line.startOffset;
                    int le = line.endOffset;
                    // Only paragraphs start.para..end.para count; the start paragraph is cut to
                    // begin at start.offset and the end one to stop at end.offset, so (2,3)..(4,5)
                    // covers paragraph 2 from offset 3, all of 3, and 4 up to offset 5.
                    if (li >= start.para) {
                        int endPara = end.para;
                        // Lines inside tables are covered by the table rectangles.
                        if (li > endPara || relation.equals(section) && model.hasGlyphIndex(li)) {
                            continue;
                        }
                        if (li == start.para) {
                            ls = Math.max(ls, start.offset);
                        }
                        int b;
                        if (li == endPara) {
                            b = Math.min(le, end.offset);
                        } else {
                            b = le;
                        }
                        // A line wholly before start.offset or after end.offset gets b below ls
                        // and is skipped.
                        if (b >= ls) {
                            double left = line.xAt(ls);
                            double width = line.xAt(b) - left;
                            // Lines selected through their end before the last paragraph gain 8.0
                            // width, so an empty paragraph in the selection passes the width > 0
                            // test and still shows.
                            if (b == le && li < endPara) {
                                width += 8.0;
                            }
                            if (width > 0.0) {
                                Integer page = pageIndex;
                                double top;
                                Rect2 rect = new Rect2(left, top = line.top, width, line.bottom - top);
                                out.add(new F2.h_2(page, rect));
                            }
                        }
                    }
                }
                pageIndex = nextPage;
            }
        }

        return out;
    }

    /** The names some callers use for caretBounds, findRunAt and getSelectionRects. */
    public final F2.h_2 caretBox(FlowPos pos) {
        return caretBounds(pos);
    }

    public final F2.h_2 lineAt(FlowPos pos) {
        return findRunAt(pos);
    }

    public final List selectionBoxes(FlowRange range) {
        return getSelectionRects(range);
    }
}
