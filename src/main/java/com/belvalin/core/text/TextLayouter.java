package com.belvalin.core.text;

import android.graphics.Paint;
import android.graphics.Typeface;

import app.geometry.Rect2;
import app.text.StateHolder;
import fonts.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays a text flow out on pages: each paragraph is broken into lines at spaces to fit the page's
 * content width, and lines that no longer fit a page go on to the next one. Pages past the given
 * ones take the size of the last page and are counted in TextLayout.firstIndex, the number of
 * pages the document still has to add.
 */
public final class TextLayouter {
    /** Millimetres to points, for the page margins. */
    public static final double PT_PER_MM = 72.0 / 25.4;
    /** The indent of one list or quote level, and the room kept for a list marker. */
    public static final double INDENT = 24.0;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The code highlighting of a paragraph: CellPositions (start, end, colour), or null for none (EditorCallback 17). */
    public kotlin.jvm.functions.Function1<Paragraph, List> styler;

    /** pages are PageBox sizes in points. */
    public final TextLayout layout(TextDocument flow, List pages) {
        FlowMargins m = flow.margins;
        ArrayList results = new ArrayList();
        int page = 0;
        Rect2 content = contentRect((PageBox) pages.get(0), m);
        ArrayList lines = new ArrayList();
        ArrayList tables = new ArrayList();
        StateHolder tableIndex = new StateHolder(flow.paragraphs);
        double y = content.y;
        for (int index = 0; index < flow.paragraphs.size(); index++) {
            Paragraph p = (Paragraph) flow.paragraphs.get(index);
            TableLayout cells = p.table == null ? null : tableIndex.findTable(p.table);
            if (cells != null) {
                // A table goes whole on a page (the next one when it does not fit below the text before it).
                if (y + placeTable(flow, cells, content, y, null, null) > content.bottom() && !lines.isEmpty()) {
                    results.add(new LayoutResult(content, lines, tables));
                    page++;
                    content = contentRect((PageBox) pages.get(Math.min(page, pages.size() - 1)), m);
                    lines = new ArrayList();
                    tables = new ArrayList();
                    y = content.y;
                }
                ArrayList rows = new ArrayList();
                y += placeTable(flow, cells, content, y, lines, rows);
                TableStyle style = p.table.style;
                tables.add(new TableLayout2(p.table, cells.index, columnEdges(cells, content), rows, style.fillColor,
                        content.width, style.borders, style.headerRow ? style.tint : null, style.banded ? style.tint : null));
                index = cells.endIndexes[cells.endIndexes.length - 1];
                continue;
            }
            double left = content.x + Math.max(p.indent, 0) * INDENT + (p.list != ListKind.NONE ? INDENT : 0.0);
            ArrayList broken = breakLines(flow, p, index, left, content.right());
            for (int k = 0; k < broken.size(); k++) {
                double[] line = (double[]) broken.get(k);
                double height = line[2] * 1.25;
                // A line that does not fit goes to the next page, unless it is the page's first.
                if (y + height > content.bottom() && !lines.isEmpty()) {
                    results.add(new LayoutResult(content, lines, tables));
                    page++;
                    content = contentRect((PageBox) pages.get(Math.min(page, pages.size() - 1)), m);
                    lines = new ArrayList();
                    tables = new ArrayList();
                    y = content.y;
                }
                TextLine textLine = placeLine(flow, p, index, (int) line[0], (int) line[1], left, y, line[2]);
                if (k == 0 && p.list != ListKind.NONE) {
                    Attachment font = TextFlowUtils.resolveStyle(flow, p,
                            p.runs.isEmpty() ? CharStyle.DEFAULT : ((StyledRun) p.runs.get(0)).style);
                    textLine.listInfo = new ListItemInfo(p.list, p.keepWithNext,
                            new Rect2(left - INDENT, y, INDENT, height), p.list == ListKind.ORDERED ? ordinal(flow, index) + "." : null,
                            left - INDENT, font);
                }
                lines.add(textLine);
                y += height;
            }
        }
        results.add(new LayoutResult(content, lines, tables));
        return new TextLayout(results, Math.max(0, results.size() - pages.size()),
                flow.color != null ? flow.color : TextDocument.DEFAULT_COLOR, null,
                new StateHolder(flow.paragraphs));
    }

    /**
     * Column widths, as fractions of the table width, that follow the widest text of each column
     * (rows of cells of paragraphs, as TableLayout.splitCells gives them). Every column keeps at
     * least its padding, and a table wider than width still gets fractions that sum to 1.
     */
    public final List layoutColumns(TextDocument flow, List cells, TableStyle style, double width) {
        ArrayList natural = new ArrayList();
        for (Object row : cells) {
            for (int c = 0; c < ((List) row).size(); c++) {
                double w = 2.0 * style.paddingPt;
                for (Object o : (List) ((List) row).get(c)) {
                    Paragraph p = (Paragraph) o;
                    double sum = 0.0;
                    for (double a : advances(flow, p, p.toText())) {
                        sum += a;
                    }
                    w = Math.max(w, sum + 2.0 * style.paddingPt);
                }
                if (c >= natural.size()) {
                    natural.add(w);
                } else {
                    natural.set(c, Math.max((Double) natural.get(c), w));
                }
            }
        }
        return TextFlowUtils.normalizeWidths(natural);
    }

    /** The name the paste path uses for {@link #layoutColumns}. */
    public final List layoutTable(TextDocument flow, List cells, TableStyle style, double width) {
        return layoutColumns(flow, cells, style, width);
    }

    /**
     * Lays a table's cells out in its columns from top down, row by row: each cell's paragraphs inside its column
     * within the table's padding; a row is as tall as its tallest cell, or its minimum height. Adds the lines to
     * lines and each row's extent to rows (when given); the table's height.
     */
    private double placeTable(TextDocument flow, TableLayout cells, Rect2 content, double top, ArrayList lines, ArrayList rows) {
        double pad = cells.model.style.paddingPt;
        double[] edges = columnEdges(cells, content);
        double y = top;
        for (int row = 0; row < cells.rowCount(); row++) {
            double height = cells.model.minHeightAt(row);
            for (int col = 0; col < cells.columns && cells.hasCell(row, col); col++) {
                double cy = y + pad;
                for (int i = cells.startIndex(row, col); i <= cells.endIndex(row, col); i++) {
                    Paragraph cell = (Paragraph) flow.paragraphs.get(i);
                    for (Object broken : breakLines(flow, cell, i, edges[col] + pad, edges[col + 1] - pad)) {
                        double[] line = (double[]) broken;
                        if (lines != null) {
                            lines.add(placeLine(flow, cell, i, (int) line[0], (int) line[1], edges[col] + pad, cy, line[2]));
                        }
                        cy += line[2] * 1.25;
                    }
                }
                height = Math.max(height, cy + pad - y);
            }
            if (rows != null) {
                rows.add(new Metrics(y, y + height, row));
            }
            y += height;
        }
        return y - top;
    }

    /** The x of each column edge across the content width, by the table's column fractions. */
    private static double[] columnEdges(TableLayout cells, Rect2 content) {
        double[] edges = new double[cells.columns + 1];
        edges[0] = content.x;
        for (int c = 0; c < cells.columns; c++) {
            double fraction = c < cells.model.widths.size() ? ((Number) cells.model.widths.get(c)).doubleValue() : 1.0 / cells.columns;
            edges[c + 1] = edges[c] + fraction * content.width;
        }
        return edges;
    }

    private static Rect2 contentRect(PageBox box, FlowMargins m) {
        double l = m.left * PT_PER_MM;
        double t = m.top * PT_PER_MM;
        return new Rect2(l, t, Math.max(1.0, box.width - l - m.right * PT_PER_MM), Math.max(1.0, box.height - t - m.bottom * PT_PER_MM));
    }

    /** The number of an ordered list item: one more than the items of its level right before it. */
    private static int ordinal(TextDocument flow, int index) {
        Paragraph p = (Paragraph) flow.paragraphs.get(index);
        int n = 1;
        for (int i = index - 1; i >= 0; i--) {
            Paragraph q = (Paragraph) flow.paragraphs.get(i);
            if (q.list == ListKind.NONE || q.indent < p.indent) {
                break;
            }
            if (q.list == ListKind.ORDERED && q.indent == p.indent) {
                n++;
            }
        }
        return n;
    }

    /** {start, end, size} of each line: breaks after the last space that fits, else mid-word. */
    private ArrayList breakLines(TextDocument flow, Paragraph p, int index, double left, double right) {
        String text = p.toText();
        double[] advances = advances(flow, p, text);
        double size = lineSize(flow, p);
        ArrayList out = new ArrayList();
        int start = 0;
        while (true) {
            double x = left;
            int end = start;
            int lastBreak = -1;
            while (end < text.length() && (x + advances[end] <= right || end == start)) {
                x += advances[end];
                if (text.charAt(end) == ' ') {
                    lastBreak = end + 1;
                }
                end++;
            }
            if (end < text.length() && lastBreak > start) {
                end = lastBreak;
            }
            out.add(new double[] {start, end, size});
            if (end >= text.length()) {
                return out;
            }
            start = end;
        }
    }

    private TextLine placeLine(TextDocument flow, Paragraph p, int index, int start, int end, double left, double top, double size) {
        String text = p.toText();
        double[] advances = advances(flow, p, text);
        double[] xs = new double[end - start + 1];
        xs[0] = left;
        for (int i = start; i < end; i++) {
            xs[i - start + 1] = xs[i - start] + advances[i];
        }
        TextLine line = new TextLine(index, start, end, top, top + size, top + size * 1.25, xs, p.anchor != null);
        int runStart = 0;
        for (Object o : p.runs) {
            StyledRun run = (StyledRun) o;
            int a = Math.max(runStart, start);
            int b = Math.min(runStart + run.text.length(), end);
            if (a < b) {
                Attachment font = TextFlowUtils.resolveStyle(flow, p, run.style);
                // A highlighted code line is cut at its spans' ends, each piece in its span's colour.
                List spans = styler != null && p.anchor != null ? styler.invoke(p) : null;
                for (int c = a; c < b; ) {
                    int next = b;
                    CharStyle style = run.style;
                    for (Object so : spans == null ? java.util.Collections.emptyList() : spans) {
                        CellPosition span = (CellPosition) so;
                        if (span.row <= c && c < span.column) {
                            next = Math.min(next, span.column);
                            style = CharStyle.copy(run.style, false, false, false, false, span.shading, null, null, null, 0x1DF);
                        } else if (span.row > c) {
                            next = Math.min(next, span.row);
                        }
                    }
                    line.runs.add(new StyledFont(text.substring(c, next), xs[c - start], font, style));
                    line.spans.add(new TextMetrics(xs[c - start], xs[next - start], font, style));
                    c = next;
                }
            }
            runStart += run.text.length();
        }
        return line;
    }

    /** The advance of each char, measured with the run's font. */
    private double[] advances(TextDocument flow, Paragraph p, String text) {
        double[] out = new double[text.length()];
        int i = 0;
        for (Object o : p.runs) {
            StyledRun run = (StyledRun) o;
            Attachment font = TextFlowUtils.resolveStyle(flow, p, run.style);
            paint.setTextSize((float) font.size);
            paint.setTypeface(Typeface.create(font.face.name, (font.bold ? Typeface.BOLD : 0) | (font.italic ? Typeface.ITALIC : 0)));
            for (int k = 0; k < run.text.length(); k++) {
                out[i++] = paint.measureText(run.text, k, k + 1);
            }
        }
        return out;
    }

    /** The largest point size in the paragraph, or the flow's size for an empty one. */
    private static double lineSize(TextDocument flow, Paragraph p) {
        double size = 0.0;
        for (Object o : p.runs) {
            size = Math.max(size, TextFlowUtils.resolveStyle(flow, p, ((StyledRun) o).style).size);
        }
        return size > 0.0 ? size : flow.fontSize;
    }
}
