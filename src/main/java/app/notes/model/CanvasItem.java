package app.notes.model;

import drawing.Canvas2;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;

public interface CanvasItem {
    Point2 getCenter();

    void transform(Transform t);
    boolean contains2(Point2 pt);
    void translate(double dx, double dy);
    Rect2 getBounds();
    boolean hitTest(double x, double y, double tolerance);
    SnapTarget createSnapshot();

    void draw(Canvas2 r);

    void setSelected(boolean selected);

    boolean isSelected();

    void restoreSnapshot(SnapTarget snap);

    /**
     * Defaults to getBounds. An item drawing outside its bounds can widen this.
     */
    default Rect2 getOuterBounds() {
        return getBounds();
    }

    /** The bounds the spatial index files the item under: its outer bounds, which queries test. */
    default Rect2 bounds() {
        return getOuterBounds();
    }
}
