/*
 * Draws one lesson block card as a deferred command on a CanvasRenderer. LessonItem.drawLesson
 * works out every size, builds this object with them and enqueues it, and a() paints the card when
 * the queue runs. Painting goes top to bottom: the background and header band, a status label, the
 * shortened title text, and then, only for an expanded block, a preview panel with a small shape
 * chosen from the title and a footer hint. All drawing is clipped to the item's rect, and each
 * text run adds its own narrower clip inside a save/restore pair.
 */
package app.notes.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.pdf.CanvasRenderer;
import fonts.Attachment;
import drawing.Canvas2;
import drawing.RenderFlags;
import drawing.StrokeStyle;

/** 绘制交互教具卡片的绘制命令：标题、摘要、预览区与停止提示。 */
public final class LessonBlockDraw implements T2.a_2 {

    /**
     * The renderer drawn on; a() also uses its raw Android canvas and fill paint for the ovals.
     */
    public final CanvasRenderer context;

    /**
     * The block being drawn: its rect bounds every step, and its collapsed and stopped flags pick
     * the labels and decide whether a preview is drawn.
     */
    public final LessonItem lesson;

    /**
     * Header band: drawLesson passes the item's rect with a computed height, and the preview panel
     * starts at its bottom.
     */
    public final Rect2 rect;

    /**
     * Inset from the item's edges; dM in drawLesson.
     */
    public final double padding;

    /**
     * Width of the status label row; the label is drawn only when this is positive.
     */
    public final double width;

    /**
     * Height of the status label row.
     */
    public final double gap;

    /**
     * Vertical space between the label row and the title text.
     */
    public final double spacing;

    /**
     * Lower bound for the title text box height, so the text box keeps room even when the header
     * leaves less.
     */
    public final double maxTextHeight;

    /**
     * Font size of the status label; also the upper limit of the footer font size.
     */
    public final double titleFontSize;

    /**
     * Optional lower edge for the preview panel; null means the item's bottom.
     */
    public final Double maxHeight;

    /**
     * Text drawn below the label; drawLesson passes the shortened title here.
     */
    public final String summary;

    /**
     * Font size for that text.
     */
    public final double summaryFontSize;

    public LessonBlockDraw(
        CanvasRenderer canvasRenderer,
        LessonItem lessonItem,
        Rect2 rect,
        double d,
        double d2,
        double d3,
        double d4,
        double d5,
        double d6,
        Double d7,
        String str,
        double d8
    ) {
        this.context = canvasRenderer;
        this.lesson = lessonItem;
        this.rect = rect;
        this.padding = d;
        this.width = d2;
        this.gap = d3;
        this.spacing = d4;
        this.maxTextHeight = d5;
        this.titleFontSize = d6;
        this.maxHeight = d7;
        this.summary = str;
        this.summaryFontSize = d8;
    }

    /**
     * Runs when the queued command executes and draws in a fixed order, so later fills cover
     * earlier ones; it returns the Kotlin Unit value because the command yields nothing.
     */
    @Override
    public final Object a() {
        CanvasRenderer canvasRenderer = this.context;
        Canvas androidCanvas = canvasRenderer.canvas;
        Paint androidFillPaint = canvasRenderer.fillPaint;
        String str = this.summary;
        double d = this.summaryFontSize;
        LessonItem lessonItem = this.lesson;
        // Clipping to the whole item first keeps every later fill, shape and text box inside the
        // card, even where a box computed below reaches past it.
        canvasRenderer.clipRect(lessonItem.rect);
        canvasRenderer.fillRect(lessonItem.rect, new Color2(246, 247, 248));
        canvasRenderer.fillRect(this.rect, new Color2(248, 250, 249));
        // Collapsed is tested before stopped, so a block that is both shows the collapsed label.
        String str2 = lessonItem.collapsed ? "交互教具 · 已收起" : lessonItem.stopped ? "交互教具 · 已停止" : "交互教具";
        Rect2 rect2 = new Rect2(
            lessonItem.rect.x + this.padding,
            lessonItem.rect.y + this.padding,
            this.width,
            this.gap
        );
        if (this.width > 0.0) {
            // The try/finally pairs each narrower clip with its restore, so the label clip can't
            // carry over to the title text or the preview even if drawText throws.
            canvasRenderer.save();
            try {
                canvasRenderer.clipRect(rect2);
                canvasRenderer.drawText(str2, rect2, new Attachment(this.titleFontSize, fonts.FontFace.DEFAULT, false, false), new Color2(101, 129, 128), new RenderFlags());
            } finally {
                canvasRenderer.restore();
            }
        }
        // The title text box starts below the label row plus spacing and ends half a padding above
        // the header bottom, but it is never shorter than maxTextHeight, so it may run past the
        // header.
        double dD = rect2.bottom() + this.spacing;
        Rect2 rect22 = new Rect2(
            lessonItem.rect.x + this.padding,
            dD,
            lessonItem.rect.width - (this.padding * 2),
            Math.max(this.rect.bottom() - dD - (this.padding * 0.5d), this.maxTextHeight)
        );
        // Skipped when the item is no wider than two paddings or the box has no height.
        if (rect22.width > 0.0d && rect22.height > 0.0d) {
            canvasRenderer.save();
            try {
                canvasRenderer.clipRect(rect22);
                canvasRenderer.drawText(str, rect22, new Attachment(d, fonts.FontFace.DEFAULT, true, false), new Color2(38, 62, 67), new RenderFlags());
            } finally {
                canvasRenderer.restore();
            }
        }
        // A collapsed block shows only its header band; the preview panel and footer are left out.
        if (!lessonItem.collapsed) {
            double dD2 = this.rect.bottom();
            String title = lessonItem.title;
            double dD3 = this.lesson.rect.bottom();
            Double d2 = this.maxHeight;
            // The preview ends at the item's bottom or at maxHeight, whichever has the smaller y.
            double dMin = Math.min(dD3, d2 != null ? d2.doubleValue() : this.lesson.rect.bottom());
            double d3 = this.padding;
            // The panel is inset by padding on every side between the header bottom and that
            // limit; for example, header bottom 96, limit 300 and padding 12 give y 108 and height
            // 180.
            Rect2 rect23 = new Rect2(lessonItem.rect.x + d3, dD2 + d3, lessonItem.rect.width - (d3 * 2), (dMin - dD2) - (d3 * 2));
            // A panel under 48 units in either direction gets no preview shape and no footer.
            if (!(rect23.width < 48.0d) && !(rect23.height < 48.0d)) {
                canvasRenderer.fillRect(rect23, new Color2(231, 239, 237));
                double dX = rect23.centerX();
                // Shapes are centred across the panel and at 43% of its height, which leaves the
                // lower part for the footer. dMin2 is the shape scale; a 200 by 150 panel gives
                // min(46, 40.5) = 40.5.
                double dY = rect23.y + (rect23.height * 0.43d);
                double dMin2 = Math.min(rect23.width * 0.23d, rect23.height * 0.27d);
                // 根据标题关键字选择预览图形
                if (c3.g_2.t0(title, "圆柱", false) || c3.g_2.t0(title, "圆锥", false)) {
                    // Cylinder-like figure: the dark base ellipse is drawn first, then 32 vertical
                    // strips for the body, then the light top ellipse last so it covers the
                    // strips' upper ends. d5 and d6 are the ellipse half-width and half-height.
                    double d4 = dY + (0.75d * dMin2);
                    double d5 = 0.72d * dMin2;
                    double d6 = 0.26d * dMin2;
                    androidFillPaint.setColor(new Color2(37, 100, 104).toArgb());
                    androidCanvas.drawOval((float) (dX - d5), (float) (d4 - d6), (float) (dX + d5), (float) (d4 + d6), androidFillPaint);
                    double d7 = dY - (dMin2 * 0.65d);
                    // Strip edges follow dX − cos(iπ/32)·0.72·scale, so the 32 strips step from
                    // the left edge to the right edge, narrow near the sides and wide in the
                    // middle.
                    for (int i = 0; i < 32; i++) {
                        double dCos = dX - (Math.cos((i * 3.141592653589793d) / 32) * dMin2 * 0.72d);
                        double dCos2 = dX - (Math.cos(((i + 1) * 3.141592653589793d) / 32) * dMin2 * 0.72d);
                        // The shade follows sin(iπ/32): it adds 0 at the leftmost strip and 66 at
                        // the middle strip (i = 16), so strip colours run from (35,105,110) up to
                        // (101,171,176) and back down.
                        int iSin = (int) (66 * Math.sin((i * 3.141592653589793d) / 32));
                        Canvas2.fillPolygon(canvasRenderer, G2.m_2.h0(new Point2[]{new Point2(dCos, d7), new Point2(dCos2, d7), new Point2(dCos2, d4), new Point2(dCos, d4)}), new Color2(iSin + 35, iSin + 105, iSin + 110));
                    }
                    androidFillPaint.setColor(new Color2(164, 215, 198).toArgb());
                    androidCanvas.drawOval((float) (dX - d5), (float) (d7 - d6), (float) (dX + d5), (float) (d7 + d6), androidFillPaint);
                } else if (c3.g_2.t0(title, "矩阵", false)) {
                    // Two groups of 2×2 squares, eight in all. i2 shifts a group 1.4·scale to the
                    // right and picks its colour, i3 picks the row and i4 the column at a
                    // 0.48·scale step, and each square is 0.38·scale wide.
                    for (int i2 = 0; i2 < 2; i2++) {
                        for (int i3 = 0; i3 < 2; i3++) {
                            for (int i4 = 0; i4 < 2; i4++) {
                                canvasRenderer.fillRect(new Rect2(dX - (1.25d * dMin2) + (i2 * 1.4d * dMin2) + (i4 * 0.48d * dMin2), dY - (0.3d * dMin2) + (i3 * 0.48d * dMin2), 0.38d * dMin2, 0.38d * dMin2), i2 == 0 ? new Color2(193, 149, 101) : new Color2(65, 138, 141));
                            }
                        }
                    }
                } else if (c3.g_2.t0(title, "函数", false) || c3.g_2.t0(title, "损失", false)) {
                    // Curve samples come from Z2.g_2(0, 48, 1), and each sample i maps to t = (i −
                    // 24)/24, so i = 0 gives −1 and i = 24 gives 0.
                    Z2.e_2 range = new Z2.g_2(0, 48, 1);
                    ArrayList arrayList = new ArrayList(G2.q_2.K0(range, 10));
                    Z2.f_2 iterator = (Z2.f_2) range.iterator();
                    while (iterator.A) {
                        // y = dY + 0.7·scale − t²·1.3·scale, so the middle sample sits lowest on
                        // screen and the ends rise, giving a U-shaped curve.
                        double d8 = (iterator.nextInt() - 24) / 24.0d;
                        arrayList.add(new Point2(dX + (d8 * dMin2 * 1.1d), (dY + (0.7d * dMin2)) - ((d8 * d8) * dMin2 * 1.3d)));
                    }
                    // The light axis sits 0.8·scale below dY, just under the curve's lowest point,
                    // and is drawn first so the curve lies on top. The curve's line width grows
                    // with scale but never drops below 1.
                    canvasRenderer.strokePolyline(G2.m_2.h0(new Point2[]{new Point2(dX - (1.2d * dMin2), dY + (0.8d * dMin2)), new Point2(dX + (dMin2 * 1.2d), dY + (0.8d * dMin2))}), new StrokeStyle(new Color2(155, 178, 175), 1.5d, false, false, 0.0d, 0.0d, 0.0d, 248));
                    canvasRenderer.strokePolyline(arrayList, new StrokeStyle(new Color2(52, 126, 135), Math.max(1.0d, 0.035d * dMin2), false, false, 0.0d, 0.0d, 0.0d, 248));
                } else {
                    // Default figure made of seven points. The top face is point2, point23,
                    // point24 and point22, and the left and right faces meet along point24 to
                    // point27.
                    Point2 point2 = new Point2(dX, dY - (dMin2 * 0.85d));
                    Point2 point22 = new Point2(dX - dMin2, dY - (0.35d * dMin2));
                    Point2 point23 = new Point2(dX + dMin2, dY - (dMin2 * 0.35d));
                    Point2 point24 = new Point2(dX, dY + (dMin2 * 0.15d));
                    Point2 point25 = new Point2(dX - dMin2, dY + (0.65d * dMin2));
                    Point2 point26 = new Point2(dX + dMin2, dY + (dMin2 * 0.65d));
                    Point2 point27 = new Point2(dX, dY + (dMin2 * 1.15d));
                    // The faces are filled light, mid and dark, then the outline and the two inner
                    // edges are stroked over them in one light style.
                    Canvas2.fillPolygon(canvasRenderer, G2.m_2.h0(new Point2[]{point2, point23, point24, point22}), new Color2(204, 221, 195));
                    Canvas2.fillPolygon(canvasRenderer, G2.m_2.h0(new Point2[]{point22, point24, point27, point25}), new Color2(87, 153, 146));
                    Canvas2.fillPolygon(canvasRenderer, G2.m_2.h0(new Point2[]{point24, point23, point26, point27}), new Color2(48, 107, 119));
                    StrokeStyle strokeStyle = new StrokeStyle(new Color2(219, 239, 227), 1.0d, false, false, 0.0d, 0.0d, 0.0d, 248);
                    canvasRenderer.strokeClosedPath(G2.m_2.h0(new Point2[]{point2, point23, point26, point27, point25, point22}), strokeStyle);
                    canvasRenderer.strokePolyline(G2.m_2.h0(new Point2[]{point22, point24, point23}), strokeStyle);
                    canvasRenderer.strokePolyline(G2.m_2.h0(new Point2[]{point24, point27}), strokeStyle);
                }
                // The footer hint depends only on stopped, because collapsed blocks never reach
                // this code.
                String strStringValueOf = lessonItem.stopped ? "已停止 · 打开后查看" : "打开后可互动";
                double footerWidth = rect23.width - (this.padding * 2);
                if (footerWidth < 1.0d) {
                    footerWidth = 1.0d;
                }
                // Code points are counted rather than chars, so a character outside the Basic
                // Multilingual Plane counts once; a count of zero is treated as 1 to avoid
                // dividing by zero.
                int codePointCount = strStringValueOf.codePointCount(0, strStringValueOf.length());
                // The font size lets the hint fit footerWidth, taking the text as
                // count·2.0833·size wide; it is capped by titleFontSize and floored at 1.5. For
                // example, footerWidth 150 and six code points give 150/12.5 = 12.
                double footerFontSize = Math.min(this.titleFontSize, footerWidth / ((codePointCount < 1 ? 1 : codePointCount) * 2.0833333333333335d));
                if (footerFontSize < 1.5d) {
                    footerFontSize = 1.5d;
                }
                // With size 12 the line height is 25, so the box is 0.2·25 + 1.2·25 = 35 tall.
                double lineHeight = 2.0833333333333335d * footerFontSize;
                double footerHeight = lineHeight * 0.2d + 1.2d * lineHeight;
                // The footer box sits at the panel's bottom, lifted by 0.35 padding and inset by
                // padding on the left.
                Rect2 rect24 = new Rect2(
                    rect23.x + this.padding,
                    rect23.bottom() - footerHeight - (this.padding * 0.35d),
                    footerWidth,
                    footerHeight
                );
                if (footerWidth > 0.0d && footerHeight > 0.0d) {
                    canvasRenderer.save();
                    try {
                        canvasRenderer.clipRect(rect24);
                        canvasRenderer.drawText(strStringValueOf, rect24, new Attachment(footerFontSize, fonts.FontFace.DEFAULT, false, false), new Color2(58, 88, 112), new RenderFlags());
                    } finally {
                        canvasRenderer.restore();
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
