/*
 * Paints a table preview on a canvas: block rows by stroke columns, each capped at 8, drawn inside
 * an inset on every side. Row fills are drawn first and then the border style picked by the
 * ordinal of style.borders, so borders lie over fills. The header, band and border colours come
 * from the constructor.
 */
package app.editor2;

import com.belvalin.core.text.TableBorders;
import com.belvalin.core.text.TableStyle;

public final class TableBorderDrawer implements T2.c_2 {
    public final int block;
    public final int stroke;
    public final TableStyle style;
    public final long headerColor;
    public final long bandColor;
    public final long borderColor;

    public TableBorderDrawer(int i, int i2, TableStyle tableStyle, long j, long j2, long j3) {
        this.block = i;
        this.stroke = i2;
        this.style = tableStyle;
        this.headerColor = j;
        this.bandColor = j2;
        this.borderColor = j3;
    }

    @Override
    public final Object h(Object obj) {
        v0.d_2 drawScope = (v0.d_2) obj;
        U2.j_2.f("$this$Canvas", drawScope);
        int rows = this.block;
        if (rows > 8) {
            rows = 8;
        }
        int columns = this.stroke;
        if (columns > 8) {
            columns = 8;
        }
        float inset = drawScope.t(10);
        // The canvas size packs width in the high 32 bits and height in the low 32 bits as float
        // bits; points passed to the draw calls are packed the same way, x high and y low. For
        // example a 300 by 200 size with an inset of 10 leaves 280 by 180, so 4 columns are 70
        // wide.
        float canvasWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        float doubleInset = 2 * inset;
        float width = canvasWidth - doubleInset;
        float height = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - doubleInset;
        float cellWidth = width / columns;
        float cellHeight = height / rows;
        TableStyle tableStyle = this.style;
        // The stroke width is lineWidthPt times 0.8 passed through drawScope.t, and never less
        // than 1.
        float lineWidth = drawScope.t((float) tableStyle.lineWidthPt * 0.8F);
        if (lineWidth < 1.0F) {
            lineWidth = 1.0F;
        }
        // Row fills: header row first, then every second data row when banded
        for (int i = 0; i < rows; i++) {
            // With headerRow set, row 0 takes headerColor and dataRow counts from row 1; banding
            // fills odd dataRow values, so with a header rows 2 and 4 are banded, without one rows
            // 1 and 3.
            int header = tableStyle.headerRow ? 1 : 0;
            int dataRow = i - header;
            t0.t_2 fill;
            if (header != 0 && i == 0) {
                fill = new t0.t_2(this.headerColor);
            } else if (tableStyle.banded && dataRow >= 0 && dataRow % 2 == 1) {
                fill = new t0.t_2(this.bandColor);
            } else {
                fill = null;
            }
            if (fill != null) {
                v0.d_2.N(drawScope, fill.a,
                        (long) Float.floatToRawIntBits(inset) << 32
                                | Float.floatToRawIntBits(i * cellHeight + inset) & 4294967295L,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(cellHeight) & 4294967295L,
                        null, 120);
            }
        }
        TableBorders tableBorders = tableStyle.borders;
        // Cases follow the enum's ordinal, so reordering the TableBorders constants changes which
        // style is drawn; any ordinal above 3 throws F2.d_2.
        int ordinal = tableBorders.ordinal();
        long borderColor = this.borderColor;
        switch (ordinal) {
            case 0:
                // The loops run to rows and columns inclusive, giving rows + 1 horizontal and
                // columns + 1 vertical lines, e.g. 3 rows draw 4 lines; a negative count draws
                // none.
                if (rows >= 0) {
                    int i = 0;
                    while (true) {
                        TableUiKt.drawLine(drawScope, borderColor, inset, width, lineWidth, i * cellHeight + inset);
                        if (i == rows) {
                            break;
                        }
                        i++;
                    }
                }
                if (columns >= 0) {
                    int i = 0;
                    while (true) {
                        float x = i * cellWidth + inset;
                        long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(inset) & 4294967295L;
                        long xBits = Float.floatToRawIntBits(x);
                        v0.d_2.L(drawScope, borderColor, start,
                                Float.floatToRawIntBits(inset + height) & 4294967295L | xBits << 32, lineWidth, 0, 496);
                        if (i == columns) {
                            break;
                        }
                        i++;
                    }
                }
                break;
            case 1:
                // Only one rectangle around the whole grid, drawn with a lineWidth stroke.
                v0.d_2.N(drawScope, borderColor,
                        (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 4294967295L,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L,
                        new v0.h_2(lineWidth, 0.0F, 0, 0, null, 30), 104);
                break;
            case 2:
                // Horizontal lines only, the same rows + 1 as in case 0.
                if (rows >= 0) {
                    int i = 0;
                    while (true) {
                        TableUiKt.drawLine(drawScope, borderColor, inset, width, lineWidth, i * cellHeight + inset);
                        if (i == rows) {
                            break;
                        }
                        i++;
                    }
                }
                break;
            // No borders at all; only the row fills remain.
            case 3:
                break;
            default:
                throw new F2.d_2(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
