/*
 * Places a string in a box whose top-left corner is pos and whose width is fixed. Its height is
 * the larger of the stored height and the laid-out height from measureHeight. Drawing,
 * containment, hit tests and the center all go through getBounds, so they follow the measured
 * height as the text, width or point size change. Handles carry position and box size, and
 * snapshots also carry point size. Neither carries the text, color or face.
 */
package app.notes.model;

import app.pdf.PdfUtils;
import app.render2.RenderUtils;
import fonts.Attachment;
import drawing.Canvas2;
import fonts.FontFace;
import drawing.RenderFlags;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import U2.Checks;

public final class TextItem implements CanvasItem, HandleProvider {
    public String text;
    public Point2 pos;
    /**
     * Layout width; measureHeight truncates it to int.
     */
    public double width;
    /**
     * Minimum height; getBounds grows past it when the laid-out text needs more room.
     */
    public double height;
    public Color2 color;
    public final PdfUtils measurer;
    public double pointSize;
    public FontFace face;
    public boolean selected;

    public TextItem(Point2 pos, double width, double height,
                    String text, Color2 color, double pointSize, FontFace face, PdfUtils measurer) {
        Checks.notNull("text", text);
        Checks.notNull("rgba", color);
        Checks.notNull("face", face);
        Checks.notNull("measurer", measurer);
        this.text = text;
        this.pos = pos;
        this.width = width;
        this.height = height;
        this.color = color;
        this.measurer = measurer;
        this.pointSize = pointSize;
        this.face = face;
    }

    /**
     * Draws the text into its bounds; nothing is drawn for empty text.
     */
    @Override
    public void draw(Canvas2 r) {
        if (this.text.length() != 0) {
            Rect2 bounds = this.getBounds();
            Attachment fontSpec = new Attachment(this.pointSize, this.face, false, false);
            // One shared RenderFlags instance serves every draw call.
            RenderFlags flags = emptyFlags;

            r.drawText(this.text, bounds, fontSpec, this.color, flags);
        }

    }

    @Override
    public boolean contains2(Point2 pt) {
        return this.getBounds().contains(pt);
    }

    @Override
    public void translate(double dx, double dy) {
        Point2 current = this.pos;
        this.pos = new Point2(current.x + dx, current.y + dy);
    }

    @Override
    public void transform(Transform t) {
        Point2 np = t.apply(this.pos);
        this.pos = np;

        double sx = Math.hypot(t.a, t.b);
        double sy = Math.hypot(t.c, t.d);
        // The width is updated first, so measureHeight below lays the text out at the new width
        // but still at the old point size.
        this.width = this.width * sx;
        if (sy != 1.0) {
            // The height changes only when the vertical scale is not 1. Example: stored height 10,
            // measured 30 and sy 2 give a height of 60.
            double h = Math.max(this.height, this.measureHeight());
            this.height = h * sy;
        }

        // The point size follows only a uniform scale without shear or rotation.
        if (t.b == 0.0 && t.c == 0.0 && t.a == t.d) {
            // hypot(a, 0) is |a|, so a mirrored uniform scale with a=d=-2 still doubles the size,
            // for example from 12 to 24.
            this.pointSize = this.pointSize * Math.hypot(t.a, t.b);
        }

    }

    @Override
    public Point2 getCenter() {
        return this.getBounds().center();
    }

    @Override
    public Rect2 getBounds() {
        Point2 origin = this.pos;
        return new Rect2(origin.x, origin.y, this.width, Math.max(this.height, this.measureHeight()));
    }

    @Override
    public void applyHandle(Handle handle) {
        // Other handle types are ignored.
        if (handle instanceof TextHandle) {
            TextHandle th = (TextHandle)handle;
            this.pos = th.pos;
            this.width = th.width;
            this.height = th.height;
        }

    }

    @Override
    public Handle createHandle() {
        return new TextHandle(this.pos, this.width, this.height);
    }

    @Override
    public SnapTarget createSnapshot() {
        return new TextSnapshot(this.pos, this.width, this.height, this.pointSize);
    }

    @Override
    public void restoreSnapshot(SnapTarget snap) {
        if (snap instanceof TextSnapshot) {
            TextSnapshot ss = (TextSnapshot)snap;
            this.pos = ss.pos;
            this.width = ss.width;
            this.height = ss.height;
            this.pointSize = ss.pointSize;
        }
    }

    @Override
    public boolean hitTest(double x, double y, double tolerance) {
        Rect2 rect = this.getBounds();
        return rect.distanceTo(new Point2(x, y)) <= tolerance;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Height of the text laid out at the current width; empty text is measured as a single space.
     */
    public double measureHeight() {
        String measured = this.text;
        // Using a space keeps an empty item one line tall instead of zero, so its bounds still
        // have height for hit tests.
        measured = measured.length() == 0 ? " " : measured;

        return RenderUtils.buildStaticLayout(measured, (int) this.width, RenderUtils.createTextPaint(
                new Attachment(this.pointSize, face, false, false), 0xFF000000)).getHeight();
    }

    public static final FontFace defaultFace = FontFace.DEFAULT;

    public static final Color2 defaultColor = new Color2(236, 236, 236, 255);

    public static final RenderFlags emptyFlags = new RenderFlags();
}
