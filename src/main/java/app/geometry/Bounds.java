package app.geometry;

/**
 * The name the canvas controller gives {@link Rect2}: the same rectangle, whose operations keep
 * this name so that its results can be held as Bounds.
 */
public class Bounds extends Rect2 {

    public Bounds(double x, double y, double width, double height) {
        super(x, y, width, height);
    }

    /** r itself when it already is a Bounds; null stays null. */
    public static Bounds of(Rect2 r) {
        return r == null || r instanceof Bounds ? (Bounds) r : new Bounds(r.x, r.y, r.width, r.height);
    }

    @Override
    public Bounds inflate(double d) {
        return of(super.inflate(d));
    }

    @Override
    public Bounds union(Rect2 o) {
        return of(super.union(o));
    }

    @Override
    public Bounds offset(double dx, double dy) {
        return of(super.offset(dx, dy));
    }
}
