/*
 * A lesson block on a notes page holding a title, HTML, an axis-aligned rect, an annotations list
 * and collapsed and stopped flags. Every edit path (handles, snapshots, translate and transform)
 * replaces rect with a new value. There are two drawing routes: draw paints a plain framed card
 * with its title on a Canvas2, while drawLesson sizes the header and queues a LessonBlockDraw on a
 * CanvasRenderer. Both routes then queue a DispatchCallable with code 14 unless the block is
 * collapsed.
 */
package app.notes.model;

import java.util.List;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import app.pdf.CanvasRenderer;
import fonts.Attachment;
import drawing.Canvas2;
import drawing.RenderFlags;
import drawing.StrokeStyle;
import app.ui.compose.DispatchCallable;

public final class LessonItem implements CanvasItem, HandleProvider {

    public final String title;

    public final String html;

    public Rect2 rect;

    /**
     * Volatile, so a list reference swapped in on one thread is seen by readers on another.
     */
    public volatile List annotations;

    public boolean collapsed;

    public boolean stopped;

    /**
     * Page layout given at construction; the defaulting constructor sets it to null when its 0x40
     * bit is on.
     */
    public Viewport meta;

    public boolean highlighted;

    public LessonItem(String str, String str2, Rect2 rect2, List list, boolean z, boolean z2, Viewport pageLayout) {
        U2.j_2.f("title", str);
        U2.j_2.f("html", str2);
        U2.j_2.f("rect", rect2);
        U2.j_2.f("annotations", list);
        this.title = str;
        this.html = str2;
        this.rect = rect2;
        this.annotations = list;
        this.collapsed = z;
        this.stopped = z2;
        this.meta = pageLayout;
    }

    /** Whether the block's frame and handles are held: a lesson block carries no lock, so never. */
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final void applyHandle(Handle handle) {
        U2.j_2.f("handle", handle);
        // Handles of any other type are ignored and leave rect unchanged.
        if (handle instanceof RectHandle) {
            this.rect = ((RectHandle) handle).rect;
        }
    }

    @Override
    public final Handle createHandle() {
        return new RectHandle(this.rect);
    }

    @Override
    public final void translate(double d, double d2) {
        this.rect = this.rect.translate(d, d2);
    }

    @Override
    public final void setSelected(boolean z) {
        this.highlighted = z;
    }

    @Override
    public final void restoreSnapshot(SnapTarget snapTarget) {
        U2.j_2.f("snap", snapTarget);
        // Only a LessonSnapshot restores the rect; other snapshot types leave the block where it
        // is.
        if (snapTarget instanceof LessonSnapshot) {
            this.rect = ((LessonSnapshot) snapTarget).rect;
        }
    }

    @Override
    public final boolean isSelected() {
        return this.highlighted;
    }

    @Override
    public final Rect2 getBounds() {
        return this.rect;
    }

    @Override
    public final void draw(Canvas2 canvas2) {
        U2.j_2.f("r", canvas2);
        // A collapsed card keeps its header band (frame and title row); its ink is left out.
        Rect2 frame = this.collapsed ? new Rect2(this.rect.x, this.rect.y, this.rect.width, Math.min(this.rect.height, 48.0d)) : this.rect;
        canvas2.fillRect(frame, new Color2(241, 248, 255));
        canvas2.strokeRect(frame, new StrokeStyle(new Color2(37, 99, 235), 2.0d, false, false, 0.0d, 0.0d, 0.0d, 248));
        canvas2.drawText(this.title, new Rect2(this.rect.x + 12.0d, this.rect.y + 8.0d, this.rect.width - 24.0d, 40.0d), new Attachment(16.0d, fonts.FontFace.DEFAULT, false, false), new Color2(25, 50, 90), new RenderFlags());
        if (this.collapsed) {
            return;
        }
        canvas2.enqueue(new DispatchCallable(14, canvas2, this));
    }

    @Override
    public final SnapTarget createSnapshot() {
        return new LessonSnapshot(this.rect);
    }

    /**
     * Returns false for every argument; contains2 is the test that looks at rect.
     */
    @Override
    public final boolean hitTest(double d, double d2, double d3) {
        return false;
    }

    @Override
    public final boolean contains2(Point2 point2) {
        return this.rect.contains(point2);
    }

    /**
     * Keeps the block axis-aligned. The centre goes through the transform, the width scales by the
     * length of (a, b) and the height by the length of (c, d), so rotation and skew are dropped. A
     * uniform scale by 2 turns a 100 by 50 rect into 200 by 100 around the moved centre.
     */
    @Override
    public final void transform(Transform transform) {
        Point2 pointA = transform.apply(this.rect.center());
        double d = pointA.x;
        double d2 = this.rect.width;
        double dHypot = Math.hypot(transform.a, transform.b) * d2;
        double dHypot2 = Math.hypot(transform.c, transform.d);
        double d3 = this.rect.height;
        double dHypot3 = pointA.y - ((dHypot2 * d3) / 2);
        double dHypot4 = Math.hypot(transform.a, transform.b) * this.rect.width;
        double dHypot5 = Math.hypot(transform.c, transform.d) * this.rect.height;
        this.rect = new Rect2(d - (dHypot / 2), dHypot3, dHypot4, dHypot5);
    }

    @Override
    public final Point2 getCenter() {
        return this.rect.center();
    }

    public final boolean isCollapsed() {
        return this.collapsed;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void drawLesson(CanvasRenderer canvasRenderer, Double d) {
        // Empty or inverted rects draw nothing and queue nothing.
        if (this.rect.width <= 0.0d || this.rect.height <= 0.0d) {
            return;
        }
        // dM, the padding, comes from 4% of the shorter side passed through Q.c_2.m with 6 and 28.
        double dM = Q.c_2.m(Math.min(this.rect.width, this.rect.height) * 0.04d, 6.0d, 28.0d);
        String strT = c3.g_2.V0(c3.o_2.n0(c3.o_2.n0(c3.g_2.U0(40, this.title), '\n', ' '), '\r', ' ')).toString();
        // An empty result falls back to a fixed label.
        if (strT.length() == 0) {
            strT = "\u4ea4\u4e92\u6559\u5177";
        }
        // The ellipsis depends on the raw title being over 40 chars, not on the shortened text.
        String str = strT + (this.title.length() > 40 ? "\u2026" : "");
        // c is the text width inside both paddings, kept at least 1 so the divisions below stay
        // finite.
        double c = this.rect.width - (2 * dM);
        if (c < 1.0d) {
            c = 1.0d;
        }
        int iRangesDelta = str.codePointCount(0, str.length());
        if (iRangesDelta < 1) {
            iRangesDelta = 1;
        }
        double dClamp = Q.c_2.m(this.rect.width * 0.042d, 2.5d, 48.0d);
        // The second bound keeps the estimated span n·size·2.0833 within two rows of width c, and
        // the result is at least 2. For example, width 400, dM 12 and ten code points give c =
        // 376, dClamp 16.8 and a bound of 36.1, so the size is 16.8.
        double dMin = Math.min(dClamp, (2 * c) / (iRangesDelta * 2.0833333333333335d));
        if (dMin < 2.0d) {
            dMin = 2.0d;
        }
        // The label font size is 56% of the title size and at least 1.8, which is 9.408 in the
        // example.
        double d2 = 0.56d * dMin;
        if (d2 < 1.8d) {
            d2 = 1.8d;
        }
        double d3 = 2.0833333333333335d * d2;
        double d4 = 1.2d * d3;
        double d5 = iRangesDelta * dMin;
        // Room for one or two lines of the wrapped title.
        double d6 = 2.0833333333333335d * dMin * 1.2d * Q.c_2.o((int) Math.ceil((d5 * 2.0833333333333335d) / c), 1, 2);
        // With those numbers, d3 = 19.6, the spacing d7 = 6.86, the label row d8 = 28.42 and the
        // title box d6 = 42 for one row, so the header needs 0.5·12 + 12 + 28.42 + 6.86 + 42 =
        // 95.28.
        double d7 = 0.35d * d3;
        double d8 = d3 * 0.25d + d4;
        double dHeaderHeight = 0.5d * dM + (dM + d8 + d7 + d6);
        // The header is at least 32% of the rect (15% when collapsed) or the computed need, but
        // never taller than the rect; a 300-tall rect gives max(96, 95.28) = 96.
        double dMin2 = this.collapsed ? Math.min(this.rect.height, Math.max(this.rect.height * 0.15d, dHeaderHeight)) : Math.min(this.rect.height, Math.max(this.rect.height * 0.32d, dHeaderHeight));
        // Arguments map dM to padding, c to width, d8 to gap, d7 to spacing, d6 to maxTextHeight,
        // d2 to titleFontSize, d to maxHeight, str to summary and dMin to summaryFontSize.
        canvasRenderer.enqueue(new LessonBlockDraw(canvasRenderer, this, new Rect2(this.rect.x, this.rect.y, this.rect.width, dMin2), dM, c, d8, d7, d6, d2, d, str, dMin));
        if (this.collapsed) {
            return;
        }
        canvasRenderer.enqueue(new DispatchCallable(14, canvasRenderer, this));
    }

    public LessonItem(String str, String str2, Rect2 rect2, List list, Viewport pageLayout, int i) {
        // Mask bit 8 swaps in G2.w_2.b for the list and bit 0x40 gives a null layout; both flags
        // start false.
        this(str, str2, rect2, (i & 8) != 0 ? G2.w_2.b : list, false, false, (i & 0x40) != 0 ? null : pageLayout);
    }
}
