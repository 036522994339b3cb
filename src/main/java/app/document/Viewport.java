/*
 * Maps between world coordinates and a screen of width by height, where offsetX and offsetY are
 * the world point at the screen's top-left and scale is screen units per world unit. Screen equals
 * (world - offset) * scale and world equals screen / scale + offset, so toScreen and toWorld are
 * inverses. setScale passes the scale through MathUtils.clamp with minScale and maxScale. fitRect
 * calls setScale and then centerOn to frame a rectangle, and several methods are only other names
 * for these.
 */
package app.document;

import app.geometry.Bounds;
import app.geometry.Point;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.util.MathUtils;

public final class Viewport {
    public int height;
    public double maxScale;
    public double minScale;
    public double offsetX;
    public double offsetY;
    public double scale;
    public int width;

    /**
     * Picks the offset that puts (d, d2) at the screen center at the current scale. Example: width
     * 800, scale 2 and d 1000 give offsetX 1000 - 800 / 4 = 800, and viewCenter then returns 800 +
     * 200 = 1000.
     */
    public final void centerOn(double d, double d2) {
        double d3 = this.width;
        double d4 = this.scale;
        this.offsetX = d - (d3 / (d4 * 2.0d));
        this.offsetY = d2 - (this.height / (d4 * 2.0d));
    }

    public static void fitRect(Viewport viewport, Rect2 rect2) {
        double d2 = rect2.height;
        int i = viewport.width;
        // A viewport with no size yet leaves scale and offset untouched.
        if (i > 0 && viewport.height > 0) {
            // 48 units of margin on each side
            double margins = 2 * 48.0d;
            // Example: a 1000 by 600 viewport and a 400 by 100 rect leave 904 by 504, giving
            // min(2.26, 5.04) = 2.26 before setScale's clamp; Math.max keeps the room at least 1
            // when a side is under 96.
            double max = Math.max(1.0d, i - margins);
            double max2 = Math.max(1.0d, viewport.height - margins);
            double d = rect2.width;
            // A rect that is flat in one direction is fitted by the other only; one with no width
            // and no height keeps the current scale and is only centered.
            if (d > 0.0d && d2 > 0.0d) {
                viewport.setScale(Math.min(max / d, max2 / d2));
            } else if (d > 0.0d) {
                viewport.setScale(max / d);
            } else if (d2 > 0.0d) {
                viewport.setScale(max2 / d2);
            }
            // Centering runs after setScale, so it uses the scale that was actually stored.
            viewport.centerOn(rect2.centerX(), rect2.centerY());
        }
    }

    public final Point toScreen(Point2 point2) {
        U2.j_2.f("p", point2);
        double d = this.scale;
        return new Point((point2.x - this.offsetX) * d, (point2.y - this.offsetY) * d);
    }

    public final Point toWorld(Point2 point2) {
        U2.j_2.f("p", point2);
        double d = this.scale;
        return new Point((point2.x / d) + this.offsetX, (point2.y / d) + this.offsetY);
    }

    /** The name the canvas controller uses for {@link #fitRect}. */
    public static void zoomToFit(Viewport viewport, Rect2 rect2) {
        fitRect(viewport, rect2);
    }

    public final void setScale(double d) {
        this.scale = MathUtils.clamp(d, this.minScale, this.maxScale);
    }

    public final Point viewCenter() {
        double d = this.offsetX;
        double d2 = this.width;
        double d3 = this.scale;
        return new Point((d2 / (2.0d * d3)) + d, this.offsetY + (this.height / (2.0d * d3)));
    }

    /**
     * The visible world area: its top-left is at the offset, and its size is width and height
     * divided by scale.
     */
    public final Bounds viewRect() {
        double d = this.offsetX;
        double d2 = this.offsetY;
        double d3 = this.width;
        double d4 = this.scale;
        return new Bounds(d, d2, d3 / d4, this.height / d4);
    }

    public final double getScale() {
        return this.scale;
    }

    public final double getOffsetX() {
        return this.offsetX;
    }

    public final double getOffsetY() {
        return this.offsetY;
    }

    public final void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public final void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public final Point2 toDocument(Point2 screen) {
        return toWorld(screen);
    }

    public final Rect2 visibleRect() {
        return viewRect();
    }

    public final Point2 getCenter() {
        return viewCenter();
    }

    /** The names the canvas screens use for setScale, centerOn, getScale, toWorld and viewRect. */
    public final void setZoom(double scale) {
        setScale(scale);
    }

    public final void panTo(double x, double y) {
        centerOn(x, y);
    }

    public final void moveTo(double x, double y) {
        centerOn(x, y);
    }

    public final double getZoom() {
        return getScale();
    }

    public final Point2 transform(Point2 screen) {
        return toWorld(screen);
    }

    public final Rect2 getBounds() {
        return viewRect();
    }
}
