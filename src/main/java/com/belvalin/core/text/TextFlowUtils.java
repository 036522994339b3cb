/*
 * Static helpers for laying out and painting a rich text flow. They build heading styles,
 * normalize table column widths to fractions that total 1, and choose the font attachment for a
 * character style. They also add blank paragraphs around tables and find word boundaries and word
 * ranges. drawRegion paints one page in layers: table fills and borders first, then merged
 * code-block backgrounds. Each visible line then gets its span backgrounds, list marker, text
 * runs, and finally underline and strike bars.
 */
package com.belvalin.core.text;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Color2;
import fonts.Attachment;
import drawing.Canvas2;
import fonts.FontFace;
import drawing.StrokeStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextFlowUtils {
  /**
   * Used for code-block backgrounds when the layout has no stroke color.
   */
  public static final Color2 defaultRuleColor = new Color2(128, 128, 128, 42);
  /**
   * Used behind inline code spans when the layout has no stroke color.
   */
  public static final Color2 defaultLineColor = new Color2(128, 128, 128, 56);

  public static CharStyle scaleStyle(double scale, int level) {
    // Levels start at 1, so level 1 selects headingScales[0].
    int index = level - 1;
    Z2.g_2 range = new Z2.g_2(0, 5, 1);
    if ((Object) range instanceof Z2.c_2) {
      index = ((Number) Q.c_2.r(index, (Z2.c_2) (Object) range)).intValue();
    } else {
      if (range.isEmpty())
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
      // Values below 0 become 0 and values above range.n become range.n. For example, level 0
      // gives index -1, which is raised to 0.
      if (index < 0)
        index = 0;
      else if (index > range.n)
        index = range.n;
    }
    double scale2 = Paragraph.headingScales[index];
    return new CharStyle(Double.valueOf(scale * scale2), 382);
  }

  public static List normalizeWidths(List widths) {
    U2.j_2.f("widths", widths);
    if (widths.isEmpty())
      return widths;
    // The floor is 0.02 but never more than 1/n, so n floors never exceed a total of 1 and
    // remaining below stays at or above 0. For example, 4 columns give 0.02 and 100 columns give
    // 0.01.
    double floor = Math.min(0.02, 1.0D / widths.size());
    // Always true here, because an empty list has already been returned.
    boolean already_ok = (!widths.isEmpty());
    if (already_ok) {
      Iterator<Number> iterator = ((List<Number>) widths).iterator();
      while (iterator.hasNext()) {
        double x = ((Number) iterator.next()).doubleValue();
        if (!(Math.abs(x) <= Double.MAX_VALUE && x >= floor - 1.0E-9D)) {
          already_ok = false;
          break;
        }
      }
    }
    // When every width is finite and at least the floor (within 1e-9), and the q1 value is within
    // 1e-9 of 1, the input list itself is returned.
    if (already_ok && Math.abs(G2.o_2.q1(widths) - 1.0D) < 1.0E-9D)
      return widths;
    List<Double> list = new ArrayList<>(G2.q_2.K0((Iterable<?>)widths, 10));
    Iterator<Number> it_iterator = ((List<Number>) widths).iterator();
    while (it_iterator.hasNext()) {
      double x = ((Number) it_iterator.next()).doubleValue();
      // Infinite, NaN, zero and negative widths become 0 before scaling.
      list.add(
          Double.valueOf((Math.abs(x) <= Double.MAX_VALUE && x > 0.0D) ? 
            x : 0.0D)
          );
    }
    List<Double> base = list;
    double sum = G2.o_2.q1(base);
    List<Double> normalized = (sum <= 0.0D) ? 
      new ArrayList<>(widths.size()) : 
      new ArrayList<>(G2.q_2.K0(base, 10));
    // When nothing positive remains, every column gets an equal share. For example, 4 columns each
    // get 0.25.
    if (sum <= 0.0D) {
      int count = widths.size();
      for (int k = 0; k < count; k++)
        normalized.add(Double.valueOf(1.0D / widths.size()));
    } else {
      Iterator<Double> iterator = base.iterator();
      while (iterator.hasNext()) {
        double x = ((Number) iterator.next()).doubleValue();
        normalized.add(Double.valueOf(x / sum));
      }
    }
    // Pin widths below the floor to it and rescale the others so the total stays 1.
    int pass = 0;
    // The loop is capped at one pass per column and stops early once no entry lies below the
    // floor. For example, with widths [0.001, 1, 1] the floor is 0.02 and normalizing gives about
    // [0.0005, 0.49975, 0.49975]. One pass pins the first entry to 0.02 and scales the other two
    // by 0.98/0.9995 to 0.49 each. The next pass finds nothing below the floor.
    int max_passes = widths.size();
    while (pass < max_passes) {
      List<Boolean> clamped_list = new ArrayList<>(G2.q_2.K0((Iterable<?>)normalized, 10));
      Iterator<Double> iterator = normalized.iterator();
      while (iterator.hasNext()) {
        double x = ((Number) iterator.next()).doubleValue();
        clamped_list.add(Boolean.valueOf((x < floor)));
      }
      List<Boolean> clamped = clamped_list;
      boolean any_clamped = false;
      for (boolean x : clamped) {
        if (x) {
          any_clamped = true;
          break;
        }
      } 
      if (!any_clamped)
        break; 
      int clamped_count = 0;
      for (boolean element : clamped) {
        if (element)
          clamped_count++; 
      } 
      // This is the share left for unpinned columns after each pinned one takes exactly the floor.
      double remaining = 1.0D - clamped_count * floor;
      List<Double> free = new ArrayList<>();
      int index = 0;
      for (double element : normalized) {
        index++;
        if (!((Boolean)clamped.get(index - 1)).booleanValue())
          free.add(Double.valueOf(element)); 
      } 
      sum = G2.o_2.q1(free);
      List<Double> adjusted = new ArrayList<>(G2.q_2.K0((Iterable<?>)normalized, 10));
      index = 0;
      for (double x : normalized) {
        // Pinned entries become the floor. The others keep their proportions but are scaled so
        // together they total remaining. The division runs only for unpinned entries.
        double y = ((Boolean)clamped.get(index++)).booleanValue() ? 
          floor : (x * remaining / sum);
        adjusted.add(Double.valueOf(y));
      } 
      normalized = adjusted;
      pass++;
    } 
    return normalized;
  }

  public static void drawRegion(
      Canvas2 r, 
      TextLayout layout, 
      int page_index, 
      Rect2 region
      ) {
    U2.j_2.f("r", r);
    // ink is the default text and marker color. rule replaces the default gray fills when it is
    // not null.
    Color2 ink = layout.fillColor;
    Color2 rule = layout.strokeColor;
    U2.j_2.f("region", region);
    double rtop = region.y;
    LayoutResult page = (LayoutResult) G2.o_2.Z0(
        (List<?>) layout.paragraphs, page_index);
    // If the layout yields no page for this index, nothing is drawn.
    if (page == null)
      return; 
    List<TextLine> lines = page.lines;
    for (TableLayout2 table : (List<TableLayout2>) page.tables) {
      double bottom = table.bottomEdge();
      TableBorders borders = table.borders;
      List<Metrics> rows = table.rows;
      double[] edges = table.columnEdges;
      Color2 header = table.headerFill;
      // Skips tables that lie wholly above the region's top or wholly below its bottom.
      if (!(bottom < rtop) && !(table.topEdge() > region.bottom())) {
        // A non-null headerFill makes row 0 the header, and body rows are counted from the row
        // after it. With a header, row 2 is body row 1 and gets bandFill, while row 1 gets no
        // fill. Without a header, row 1 is banded.
        int headerRows = (header != null) ? 1 : 0;
        for (Metrics row : rows) {
          int bodyIndex = row.index - headerRows;
          Color2 fill;
          if (headerRows != 0 && row.index == 0)
            fill = header;
          else if (bodyIndex >= 0 && bodyIndex % 2 == 1)
            fill = table.bandFill;
          else
            fill = null;
          if (fill == null)
            continue;
          r.fillRect(new Rect2(
                G2.m_2.t0(edges), 
                row.top, 
                G2.m_2.z0(edges) - G2.m_2.t0(edges), 
                row.bottom - row.top), fill);
        } 
        if (borders != TableBorders.NONE) {
          // table.width serves as the border thickness, and half of it centers each border on its
          // edge.
          double line = table.width;
          double top = table.topEdge();
          double half = line / 2.0;
          // The top border is drawn for every border mode except NONE. The switch then adds the
          // remaining borders.
          drawHorizontalBorder(half, line, top, table, r);
          switch (borders) {
            case OUTER:
              drawHorizontalBorder(half, line, table.bottomEdge(), table, r);
              drawVerticalBorder(half, line, G2.m_2.t0(edges), table, r);
              drawVerticalBorder(half, line, G2.m_2.z0(edges), table, r);
              break;
            case HORIZONTAL:
              for (Metrics row : rows)
                drawHorizontalBorder(half, line, row.bottom, table, r);
              break;
            // Any mode other than OUTER and HORIZONTAL draws every row bottom and every column
            // edge.
            default:
              for (Metrics row : rows)
                drawHorizontalBorder(half, line, row.bottom, table, r);
              for (double x : edges)
                drawVerticalBorder(half, line, x, table, r);
              break;
          }
        } 
      } 
    } 
    // Consecutive code-block lines share one background rectangle.
    int start = 0;
    while (start < lines.size()) {
      if (!lines.get(start).codeBlock) {
        start++;
        continue;
      } 
      double top = lines.get(start).top;
      double left = lines.get(start).left;
      double right = lines.get(start).right;
      int next;
      // Extends left and right to cover the widest line in the run. It leaves start on the last
      // code line and next on the index just after it, so the outer loop resumes past the run.
      while (true) {
        next = start + 1;
        if (next >= lines.size() || !lines.get(next).codeBlock)
          break;
        left = Math.min(left, lines.get(next).left);
        right = Math.max(right, lines.get(next).right);
        start = next;
      } 
      double bottom = lines.get(start).bottom;
      // The merged block is drawn only if it overlaps the region, padded by 6.0 on each side.
      if (bottom >= rtop && top <= region.bottom())
        r.fillRect(new Rect2(left - 6.0, top, right - left + 12.0, bottom - top), 
            (rule == null) ? defaultRuleColor : rule); 
      start = next;
    } 
    for (TextLine line : lines) {
      double bottom = line.bottom;
      double top = line.top;
      ArrayList spans = line.spans;
      // Lines wholly above or below the region are skipped.
      if (!(bottom < rtop) && !(top > region.bottom())) {
        double baseline = line.baseline;
        int spanCount = spans.size();
        for (int k = 0; k < spanCount; k++) {
          TextMetrics span = (TextMetrics) spans.get(k);
          CharStyle style = span.style;
          double end = span.end;
          Color2 background = style.highlight;
          // Highlights are filled before the text, so they sit under the glyphs.
          if (background != null)
            r.fillRect(new Rect2(span.start, line.top, end - span.start, bottom - line.top), background); 
          // Inline code gets its own padded background only outside code blocks, since a
          // code-block line already has the merged block behind it.
          if (span.style.code && !line.codeBlock)
            r.fillRect(new Rect2(span.start - 3.0, line.top, end - span.start + 6.0, bottom - line.top), 
                (rule == null) ? defaultLineColor : rule); 
        } 
        ListItemInfo marker = line.listInfo;
        if (marker != null) {
          double ascent = baseline - top;
          Rect2 bounds = marker.mark;
          switch (marker.kind) {
            case BULLET: {
              // The bullet radius derives from 16% of the ascent with bounds 2.0 and 6.0. The
              // bullet is placed 10.0 inside the marker's right edge, with its center at 32% of
              // the ascent above the baseline.
              double radius = Q.c_2.m(ascent * 0.16, 2.0, 6.0);
              double x = bounds.right() - 10.0 - radius;
              r.fillCircle(new Point2(x, baseline - ascent * 0.32), radius, ink);
              break;
            }
            case ORDERED: {
              String label = marker.label;
              if (label != null)
                r.drawTextAt(label, marker.weight, line.baseline, marker.extra, ink); 
              break;
            }
            case CHECK: {
              // The box side derives from 85% of the ascent with bounds 8.0 and 26.0. The box
              // rests on the baseline, 10.0 inside the marker's right edge. Its stroke is a ninth
              // of the side but never thinner than 1.2.
              double size = Q.c_2.m(ascent * 0.85, 8.0, 26.0);
              Rect2 box = new Rect2(bounds.right() - 10.0 - size, baseline - size, size, size);
              double stroke = size / 9.0;
              r.strokeRect(box, 
                  new StrokeStyle(ink, (stroke < 1.2) ? 1.2 : stroke, false, false, 0.0, 0.0, 
                    0.0, 248));
              if (marker.checked)
                r.fillRect(box.inflate(-size * 0.25), ink); 
              break;
            }
            case NONE:
              break;
          }
        } 
        ArrayList runs = line.runs;
        int runCount = runs.size();
        for (int k = 0; k < runCount; k++) {
          StyledFont run = (StyledFont) runs.get(k);
          Color2 color = run.style.color;
          // Runs without their own color use the layout's fill color.
          if (color == null)
            color = ink; 
          r.drawTextAt(run.text, run.x, line.baseline, run.font, color);
        } 
        double ascent = baseline - top;
        double descent = bottom - baseline;
        double thickness = (bottom - top) / 14.0;
        if (thickness < 1.0)
          thickness = 1.0; 
        for (int k = 0; k < spanCount; k++) {
          TextMetrics span = (TextMetrics) spans.get(k);
          CharStyle style = span.style;
          double end = span.end;
          Color2 color = style.color;
          if (color == null)
            color = ink; 
          // Decorations are drawn after the text so they paint over it. Underline sits 35% of the
          // descent below the baseline, and strike sits 30% of the ascent above it.
          if (style.underline)
            r.fillRect(new Rect2(span.start, 0.35 * descent + baseline, end - span.start, thickness), color); 
          if (span.style.strike)
            r.fillRect(new Rect2(span.start, baseline - 0.3 * ascent, end - span.start, thickness), color); 
        } 
      } 
    } 
  }

  /**
   * Fills a band of thickness line centered on y with table.background. Its width adds line to the
   * span between the two column-edge values, so it reaches half a thickness past each end.
   */
  public static final void drawHorizontalBorder(
      double half, 
      double line, 
      double y, 
      TableLayout2 table, 
      Canvas2 r) {
    r.fillRect(new Rect2(
          G2.m_2.t0(table.columnEdges) - half, 
          y - half, 
          G2.m_2.z0(table.columnEdges) - 
          G2.m_2.t0(table.columnEdges) + line, 
          line), table.background);
  }

  public static final void drawVerticalBorder(
      double half, 
      double line, 
      double x, 
      TableLayout2 table, 
      Canvas2 r) {
    // Draws the vertical line in segments between row bottoms. It leaves a gap of line centered on
    // each row bottom and skips any segment whose height is not positive.
    double top = table.topEdge() + half;
    for (Metrics metrics : (List<Metrics>) table.rows) {
      double bottom = metrics.bottom - half;
      if (bottom > top)
        r.fillRect(new Rect2(x - half, top, line, bottom - top), table.background); 
      top = metrics.bottom + half;
    } 
  }

  public static final Attachment resolveStyle(
      TextDocument flow, 
      Paragraph para, 
      CharStyle style) {
    U2.j_2.f("flow", flow);
    U2.j_2.f("para", para);
    U2.j_2.f("style", style);
    Double double2 = style.sizePt;
    // An explicit point size on the style wins over the flow's default size.
    double pointSize = (double2 != null) ? 
      double2.doubleValue() : 
      flow.fontSize;
    // A paragraph with an anchor, or any code style, always uses fallbackFont, even when the style
    // names its own face. Otherwise style.face is used, then defaultFont.
    FontFace face = (para.anchor != null || style.code) ? 
      flow.fallbackFont : 
      (style.face != null) ? style.face : 
      flow.defaultFont;
    return new Attachment(
        pointSize, 
        face, 
        style.bold, 
        style.italic);
  }

  public static final ArrayList insertBreaks(ArrayList paras, Paragraph ctx, Paragraph ctxAfter) {
    ArrayList result = G2.o_2.x1(paras);
    if (!result.isEmpty()) {
      boolean hasTable = false;
      Iterator<Paragraph> iterator = result.iterator();
      while (iterator.hasNext()) {
        Paragraph para = iterator.next();
        if (para.table != null) {
          hasTable = true;
          break;
        } 
      } 
      if (hasTable) {
        int i = 0;
        // Adds a blank paragraph between neighbors that hold different TableSpec objects, compared
        // by identity. For example, [A(t1), B(t2)] becomes [A, blank, B]. The blank has no table,
        // so the next comparison against it adds nothing, and the loop bound grows with each
        // insert.
        while (i < result.size() - 1) {
          TableSpec pt = ((Paragraph)result.get(i)).table;
          i++;
          TableSpec spec = ((Paragraph)result.get(i)).table;
          if (pt != null && spec != null && pt != spec)
            result.add(i, new Paragraph(null, null, 0, null, 
                  false, null, null, 0, 511)); 
        } 
        TableSpec table = ((Paragraph)G2.o_2.X0(result)).table;
        // A blank goes at the front when that paragraph holds a table and ctx is either absent or
        // holds a table itself. A ctx paragraph without a table adds nothing.
        if (table != null && (ctx == null || ctx.table != null))
          result.add(0, new Paragraph(null, null, 0, null, 
                false, null, null, 0, 511)); 
        table = ((Paragraph)G2.o_2.e1(result)).table;
        // The same rule applies at the end, using ctxAfter.
        if (table != null && (ctxAfter == null || ctxAfter.table != null)) {
          Paragraph blank = new Paragraph(null, null, 0, null, 
              false, null, null, 0, 511);
          result.add(blank);
        } 
      } 
    } 
    return result;
  }

  public static final FlowPos findWordBoundary(TextDocument flow, FlowPos pos, boolean forward) {
    U2.j_2.f("flow", flow);
    U2.j_2.f("pos", pos);
    String text = flow.getText();
    int n = text.length();
    int i = Q.c_2.o(flow.toOffset(pos), 0, n);
    if (forward) {
      // Moving forward, it first passes characters for which Q.b_2.C holds. It then passes
      // characters of the same wordCharClass as the first one reached, stopping at one for which
      // that test holds.
      while (i < n && Q.b_2.C(text.charAt(i)))
        i++; 
      if (i < n) {
        int kind = wordCharClass(text.charAt(i));
        while (i < n && !Q.b_2.C(text.charAt(i)) && wordCharClass(text.charAt(i)) == kind)
          i++; 
      } 
    } else {
      // Moving backward, the same steps apply to the character before i, so the result is the
      // start of the run.
      while (i > 0 && Q.b_2.C(text.charAt(i - 1)))
        i--; 
      if (i > 0) {
        int kind = wordCharClass(text.charAt(i - 1));
        while (i > 0 && !Q.b_2.C(text.charAt(i - 1)) && wordCharClass(text.charAt(i - 1)) == kind)
          i--; 
      } 
    } 
    return flow.positionAtOffset(i);
  }

  /**
   * Letters, digits and underscore give 0, and every other character gives 1. For example, moving
   * forward from 0 in "foo.bar" stops at offset 3.
   */
  public static final int wordCharClass(char ch) {
    boolean word = (Character.isLetterOrDigit(ch) || ch == '_');
    return (!word ? 1 : 0);
  }

  public static final FlowRange wordRangeAt(TextDocument flow, FlowPos pos) {
    U2.j_2.f("flow", flow);
    U2.j_2.f("pos", pos);
    ArrayList arrayList = flow.paragraphs;
    int para = pos.para;
    Paragraph paragraph = (Paragraph) G2.o_2.Z0(arrayList, para);
    // A paragraph index with no paragraph gives a collapsed range at pos.
    if (paragraph == null)
      return new FlowRange(pos, pos);
    String text = paragraph.toText();
    if (text.length() == 0) {
      FlowPos flowPos = new FlowPos(para, 0);
      return new FlowRange(flowPos, flowPos);
    } 
    // The range covers the run of same-kind characters around the one at the bounded offset, and
    // the end offset is exclusive. For example, in "ab  cd" at offset 3 the range is 2 to 4.
    int at = Q.c_2.o(pos.offset, 
        0, text.length() - 1);
    int kind = charKind(text.charAt(at));
    int lo = at;
    int hi = at + 1;
    while (lo > 0 && charKind(text.charAt(lo - 1)) == kind)
      lo--; 
    while (hi < text.length() && charKind(text.charAt(hi)) == kind)
      hi++; 
    return new FlowRange(new FlowPos(para, lo), new FlowPos(para, hi));
  }

  /**
   * Unlike wordCharClass, this separates word characters (0), spaces and tabs (1), and all other
   * characters (2). As a result, a run of punctuation and a run of blanks form separate ranges.
   */
  public static final int charKind(char ch) {
    boolean word = (Character.isLetterOrDigit(ch) || ch == '_');
    if (word)
      return 0; 
    return (ch == ' ' || ch == '\t') ? 1 : 2;
  }
}
