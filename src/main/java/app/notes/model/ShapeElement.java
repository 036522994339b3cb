/*
 * Models one drawable shape as a kind, two corner points, stroke and fill colors, and optional
 * outline points kept relative to the box those corners span. Geometry helpers derive the box, the
 * outline, the triangle, a sampled ellipse and the arrow head from those fields, and drawing,
 * bounds, hit testing and erasing all build on these helpers. Moves, handles and affine transforms
 * rewrite start, end, kind, points and stroke width, which are the same fields a ShapeSnapshot
 * captures and restoreSnapshot puts back. Erasing cuts the outline against a circle and returns
 * the remaining pieces as new polyline shapes; it does not change this shape.
 */
package app.notes.model;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyItems;
import app.collections.ListUtils;
import app.collections.ListUtils2;
import com.belvalin.core.tools.ShapeKind;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import F2.IllegalState;
import F2.ValuePair;
import lists.BoundaryProxy;
import app.util.BuilderUtils;
import ranges.IndexRange;
import app.range.StepIterator;
import drawing.Canvas2;
import drawing.StrokeStyle;
import U2.Checks;
import U2.JobHolder;
import app.util.CloseHelper;
import app.util.GraphicsUtils;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShapeElement implements CanvasItem, HandleProvider {
    public boolean selected;

    public ShapeKind kind;
    /**
     * start and end are opposite corners in either order, and getBoundingBox normalizes them, so a
     * box can be spanned in any direction; for LINE and ARROW they are the two endpoints.
     */
    public Point2 start;
    public Point2 end;
    public Color2 strokeRgba;
    public double strokeWidth;
    public Color2 fill;

    /** Draws a glow layer behind the stroke when set. */
    public final boolean highlighted;
    /**
     * Clamped to 0..1 wherever it is read; it enlarges hitRadius and raises the glow layer's alpha
     * in draw.
     */
    public final double intensity;
    /**
     * Outline points of POLYGON, POLYLINE and CURVE shapes, stored as fractions of the bounding
     * box so that (0,0) is its x,y corner and (1,1) the opposite one; getAbsolutePoints maps them
     * back, and null means no outline points.
     */
    public List<Point2> points;
    /**
     * The dash settings are only read by strokeStyle and copied onto the pieces that eraseAt
     * creates.
     */
    public final boolean dashed;
    public final double dashLength;
    public final double gapLength;

    /** Bits 0x40 to 0x800 of {@code defaults} replace the matching trailing argument with its default value. */
    public ShapeElement(ShapeKind kind, Point2 start, Point2 end, Color2 strokeRgba, double strokeWidth, Color2 fill, boolean highlighted, double intensity, ArrayList points, boolean dashed, double dashLength, double gapLength, int defaults) {
        // Example: defaults = 64 | 1024 (1088) forces highlighted to false and dashLength to 10,
        // and the other arguments pass through unchanged; the remaining defaults are intensity
        // 0.6, points null, dashed false and gap 8. Bits below 0x40 are not read here.
        this(kind, start, end, strokeRgba, strokeWidth, fill, (defaults & 64) != 0 ? false : highlighted, (defaults & 128) != 0 ? 0.6d : intensity, (defaults & 256) != 0 ? null : points, (defaults & 512) != 0 ? false : dashed, (defaults & 1024) != 0 ? 10.0d : dashLength, (defaults & 2048) != 0 ? 8.0d : gapLength);
    }

    /**
     * Only a ListStartRule handle is applied, and it copies both corners; any other handle type is
     * ignored without error. createHandle builds the same kind of handle, so the two round-trip
     * the corners.
     */
    @Override
    public final void applyHandle(Handle lessonHandle) {
        Checks.checkParam("handle", lessonHandle);
        if (lessonHandle instanceof ListStartRule) {
            ListStartRule listStartRule = (ListStartRule) lessonHandle;
            this.start = listStartRule.start;
            this.end = listStartRule.end;
        }
    }

    @Override
    public final Handle createHandle() {
        return new ListStartRule(this.start, this.end);
    }

    /**
     * New corner points are built, so a snapshot or handle made earlier still holds the old
     * positions; relative outline points move with the box and need no update.
     */
    @Override
    public final void translate(double dx, double dy) {
        this.start = new Point2(this.start.x + dx, this.start.y + dy);
        this.end = new Point2(this.end.x + dx, this.end.y + dy);
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Restores exactly the fields that translate, applyHandle and transform can change, while
     * colors, fill and dash settings stay as they are. Targets that are not a ShapeSnapshot are
     * ignored.
     */
    @Override
    public final void restoreSnapshot(SnapTarget snapTarget) {
        Checks.checkParam("snap", snapTarget);
        if (snapTarget instanceof ShapeSnapshot) {
            ShapeSnapshot snapshot = (ShapeSnapshot) snapTarget;
            this.kind = snapshot.kind;
            this.start = snapshot.start;
            this.end = snapshot.end;
            this.points = snapshot.points;
            this.strokeWidth = snapshot.strokeWidth;
        }
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * kind, start, end and strokeRgba must pass Checks.checkParam, but fill and points may be
     * null: a null fill is never drawn, and null points give an empty outline.
     */
    public ShapeElement(ShapeKind kind, Point2 start, Point2 end, Color2 strokeRgba, double strokeWidth, Color2 fill, boolean highlighted, double intensity, List points, boolean dashed, double dashLength, double gapLength) {
        Checks.checkParam("shape", kind);
        Checks.checkParam("start", start);
        Checks.checkParam("end", end);
        Checks.checkParam("strokeRgba", strokeRgba);
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.strokeRgba = strokeRgba;
        this.strokeWidth = strokeWidth;
        this.fill = fill;
        this.highlighted = highlighted;
        this.intensity = intensity;
        this.points = points;
        this.dashed = dashed;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
    }

    /**
     * Example: start (10,40) and end (4,20) give the box x 4, y 20, width 6, height 20, so corner
     * order never yields a negative size.
     */
    public final Rect2 getBoundingBox() {
        Point2 start = this.start;
        Point2 end = this.end;
        Checks.checkParam("a", start);
        Checks.checkParam("b", end);
        return new Rect2(Math.min(start.x, end.x), Math.min(start.y, end.y), Math.abs(end.x - start.x), Math.abs(end.y - start.y));
    }

    /**
     * Ellipses and circles use 48 samples, the same count that hitTest and contains2 use. Kinds
     * not listed, such as RECTANGLE, LINE and ARROW, fall through to the box's four corners in
     * order x,y corner, right, opposite corner, bottom; eraseAt uses the endpoints instead for
     * LINE and ARROW.
     */
    public final List<Point2> outlinePoints() {
        switch (this.kind) {
            case ELLIPSE:
            case CIRCLE:
                return ellipsePoints(48);
            case TRIANGLE:
                return triangleVertices();
            case POLYGON:
            case POLYLINE:
            case CURVE:
                return getAbsolutePoints();
            default: {
                Rect2 boundingBox = getBoundingBox();
                double top = boundingBox.y;
                double left = boundingBox.x;
                return ListUtils.listOf(new Point2[]{new Point2(left, top), new Point2(boundingBox.right(), top), new Point2(boundingBox.right(), boundingBox.bottom()), new Point2(left, boundingBox.bottom())});
            }
        }
    }

    /**
     * The triangle is inscribed in the box, with its apex at the midpoint of the edge at
     * boundingBox.y and its base along the bottom edge; it is returned as a mutable list.
     */
    public final List<Point2> triangleVertices() {
        Rect2 boundingBox = getBoundingBox();
        return CollectionUtils.mutableListOf(new Point2[]{new Point2(boundingBox.centerX(), boundingBox.y), new Point2(boundingBox.x, boundingBox.bottom()), new Point2(boundingBox.right(), boundingBox.bottom())});
    }

    /**
     * Samples the ellipse inscribed in the bounding box, advancing the angle by a full turn
     * divided by steps for each index the range yields. Example with steps 48: index 12 gives
     * angle π/2 and the point (centerX, centerY + radiusY).
     */
    public final ArrayList<Point2> ellipsePoints(int steps) {
        Rect2 boundingBox = getBoundingBox();
        double centerX = boundingBox.centerX();
        double centerY = boundingBox.centerY();
        double radiusX = boundingBox.width / 2.0d;
        double radiusY = boundingBox.height / 2.0d;
        IndexRange range = MathUtils.range(0, steps);
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((StepIterator) it).hasRemaining) {
            double angle = ((((double) ((StepIterator) it).nextInt()) * 6.283185307179586d) / ((double) steps));
            arrayList.add(new Point2(centerX + (Math.cos(angle) * radiusX), centerY + (Math.sin(angle) * radiusY)));
        }
        return arrayList;
    }

    /**
     * A highlighted shape's glow reaches past the stroke, so its bounds are inflated by twice the
     * hit radius plus 4. Example: intensity 0.6 and stroke width 2 give hitRadius 5.52 and an
     * inflation of 15.04.
     */
    @Override
    public final Rect2 getOuterBounds() {
        return this.highlighted ? getBounds().inflate((hitRadius() * 2.0d) + 4.0d) : getBounds();
    }

    /**
     * The margin of half the stroke width plus one keeps a thick stroke inside the bounds; width 4
     * gives a margin of 3. Arrows also include their head points, which reach past end.
     */
    @Override
    public final Rect2 getBounds() {
        double margin = 1.0d + (this.strokeWidth / 2.0d);
        switch (this.kind) {
            case LINE: {
                Point2 start = this.start;
                Point2 end = this.end;
                Checks.checkParam("a", start);
                Checks.checkParam("b", end);
                return new Rect2(Math.min(start.x, end.x) - margin, Math.min(start.y, end.y) - margin, Math.abs(end.x - start.x) + (2 * margin), Math.abs(end.y - start.y) + (2 * margin));
            }
            case ARROW:
                return GraphicsUtils.computeBounds(ListUtils2.plusAll(ListUtils.listOf(new Point2[]{this.start, this.end}), arrowHeadPoints())).inflate(margin);
            default:
                return getBoundingBox().inflate(margin);
        }
    }

    /**
     * Uses the stroke-inflated bounds, so an arrow's head pulls the center toward its end.
     */
    @Override
    public final Point2 getCenter() {
        return getBounds().center();
    }

    /**
     * A highlighted shape is drawn after its fill in three passes: glow, normal stroke, then a
     * white core at 40% of the stroke width but at least 1 unit. Only the glow pass runs between
     * beginLayer and endLayer, with layer alpha 0.25 + 0.55 × clamped intensity; intensity 0.6
     * gives 0.58. Arrows repeat each pass for the head.
     */
    @Override
    public final void draw(Canvas2 canvas) {
        Checks.checkParam("r", canvas);
        if (this.highlighted) {
            double hitRadius = hitRadius();
            double level = MathUtils.clamp(this.intensity, 0.0d, 1.0d);
            double coreWidth = this.strokeWidth * 0.4d;
            if (coreWidth < 1.0d) {
                coreWidth = 1.0d;
            }
            // The glow color is the stroke color at full alpha, so its transparency comes only
            // from the layer alpha.
            Color2 glowColor = this.strokeRgba.withAlpha(255);
            Color2 white = new Color2(255, 255, 255, 255);
            double layerAlpha = 0.25d + (0.55d * level);
            if (this.fill != null) {
                drawFill(canvas, this.fill);
            }
            canvas.beginLayer(getOuterBounds(), layerAlpha);
            StrokeStyle glowStyle = StrokeStyle.copy(strokeStyle(), glowColor, 0.0d, hitRadius, 126);
            drawStroke(canvas, glowStyle);
            if (this.kind == ShapeKind.ARROW) {
                drawArrowHead(canvas, glowStyle);
            }
            canvas.endLayer();
            drawStroke(canvas, strokeStyle());
            if (this.kind == ShapeKind.ARROW) {
                drawArrowHead(canvas, strokeStyle());
            }
            StrokeStyle coreStyle = StrokeStyle.copy(strokeStyle(), white, coreWidth, 0.0d, 252);
            drawStroke(canvas, coreStyle);
            if (this.kind == ShapeKind.ARROW) {
                drawArrowHead(canvas, coreStyle);
                return;
            }
            return;
        }
        // The fill is drawn before the stroke so the stroke stays on top of it.
        if (this.fill != null) {
            drawFill(canvas, this.fill);
        }
        drawStroke(canvas, strokeStyle());
        if (this.kind == ShapeKind.ARROW) {
            drawArrowHead(canvas, strokeStyle());
        }
    }

    /**
     * The snapshot holds the current start, end and points references; edits that later replace
     * these fields leave it as it was.
     */
    @Override
    public final SnapTarget createSnapshot() {
        return new ShapeSnapshot(this.kind, this.start, this.end, this.points, this.strokeWidth);
    }

    /**
     * arrowHeadPoints returns an empty list when start and end give no direction, and the size
     * check then skips the head.
     */
    public final void drawArrowHead(Canvas2 canvas, StrokeStyle style) {
        List<Point2> head = arrowHeadPoints();
        if (head.size() == 3) {
            canvas.drawPolyline(head, StrokeStyle.copy(style, null, 0.0d, 0.0d, 247));
        }
    }

    /**
     * The open kinds LINE, ARROW, POLYLINE and CURVE have no area, so a fill set on them is
     * ignored.
     */
    public final void drawFill(Canvas2 canvas, Color2 color) {
        Rect2 boundingBox = getBoundingBox();
        switch (this.kind) {
            case RECTANGLE:
                canvas.fillRect(boundingBox, color);
                return;
            case ELLIPSE:
            case CIRCLE: {
                Point2 center = boundingBox.center();
                canvas.fillEllipse(boundingBox.width / 2.0d, boundingBox.height / 2.0d, center, color);
                return;
            }
            case TRIANGLE:
                Canvas2.fillPolygon(canvas, triangleVertices(), color);
                return;
            case POLYGON:
                Canvas2.fillPolygon(canvas, getAbsolutePoints(), color);
                return;
            case LINE:
            case ARROW:
            case POLYLINE:
            case CURVE:
                return;
            default:
                throw new IllegalState(0);
        }
    }

    /**
     * LINE and ARROW stroke only the shaft between start and end; drawArrowHead adds the head
     * separately.
     */
    public final void drawStroke(Canvas2 canvas, StrokeStyle style) {
        Rect2 boundingBox = getBoundingBox();
        switch (this.kind) {
            case RECTANGLE:
                canvas.drawRect(boundingBox, style);
                return;
            case ELLIPSE:
            case CIRCLE:
                canvas.drawEllipse(boundingBox.center(), boundingBox.width / 2.0d, boundingBox.height / 2.0d, style);
                return;
            case TRIANGLE:
                canvas.drawPolygon(triangleVertices(), style);
                return;
            case POLYGON:
                canvas.drawPolygon(getAbsolutePoints(), style);
                return;
            case LINE:
            case ARROW:
                canvas.drawPolyline(ListUtils.listOf(new Point2[]{this.start, this.end}), style);
                return;
            case POLYLINE:
            case CURVE:
                canvas.drawPolyline(getAbsolutePoints(), style);
                return;
            default:
                throw new IllegalState(0);
        }
    }

    /**
     * Example: intensity 0.6 and stroke width 2 give (0.6 × 2.6 + 1.2) × 2 = 5.52; stroke width 1
     * gives 2.76, which is raised to the floor of 4.
     */
    public final double hitRadius() {
        double radius = ((MathUtils.clamp(this.intensity, 0.0d, 1.0d) * 2.6d) + 1.2d) * this.strokeWidth;
        if (radius < 4.0d) {
            return 4.0d;
        }
        return radius;
    }

    /**
     * A new style is built on each call from the current color, width and dash settings, so a
     * width changed by transform takes effect on the next draw.
     */
    public final StrokeStyle strokeStyle() {
        return new StrokeStyle(this.strokeRgba, this.strokeWidth, false, this.dashed, this.dashLength, this.gapLength, 0.0d, 192);
    }

    /** Maps the stored points, relative to the bounding box, to absolute coordinates. */
    public final List<Point2> getAbsolutePoints() {
        // When points is null, the shared empty list is returned instead of a new list.
        List<Point2> list = this.points;
        if (list == null) {
            return EmptyItems.INSTANCE;
        }
        Rect2 boundingBox = getBoundingBox();
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
        for (Point2 point : list) {
            // Example: with box x 10, y 20, width 100, height 50, the stored point (0.5, 1) maps
            // to (60, 70).
            arrayList.add(new Point2(boundingBox.x + (point.x * boundingBox.width), boundingBox.y + (point.y * boundingBox.height)));
        }
        return arrayList;
    }

    /**
     * Example: start (0,0), end (100,0) and stroke width 2 give direction (1,0) and head length
     * 12. The tip is pushed half a stroke width past end to (101,0), the base lies at (89,0), and
     * the offset of 6 along the normal gives (89,6), (101,0), (89,-6).
     */
    public final List<Point2> arrowHeadPoints() {
        Point2 direction = this.end.minus(this.start).normalized();
        if (direction.length() < 1.0E-9d) {
            return EmptyItems.INSTANCE;
        }
        double max = Math.max(12.0d, this.strokeWidth * 3.5d);
        Point2 tip = this.end.plus(direction.times(this.strokeWidth * 0.5d));
        Point2 base = tip.minus(direction.times(max));
        double normalX = -direction.y;
        double normalY = direction.x;
        double halfWidth = max * 0.5d;
        Point2 offset = new Point2(normalX * halfWidth, normalY * halfWidth);
        return ListUtils.listOf(new Point2[]{base.plus(offset), tip, base.minus(offset)});
    }

    /**
     * The stroke width is scaled by the square root of the absolute determinant a·d − b·c, the
     * linear factor of the area change; a uniform scale by 2 has determinant 4 and doubles the
     * width.
     */
    @Override
    public final void transform(Transform transform) {
        double strokeWidth = this.strokeWidth;
        double scale = transform.a * transform.d;
        double shearB = transform.b;
        double shearC = transform.c;
        this.strokeWidth = Math.sqrt(Math.abs(scale - shearB * shearC)) * strokeWidth;
        // Rotated or sheared outlines are turned into polygons / polylines
        if (!this.kind.isEndpointShape() && (shearB != 0.0d || shearC != 0.0d)) {
            // The box corners alone cannot describe a rotated box or ellipse, so each outline
            // point is transformed. The new box is the bounds of the transformed points, the
            // points are stored relative to it, and an ellipse therefore becomes a 48-point
            // polygon.
            List<Point2> outlinePoints = outlinePoints();
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(outlinePoints, 10));
            for (Point2 point : outlinePoints) {
                arrayList.add(transform.apply(point));
            }
            Rect2 computeBounds = GraphicsUtils.computeBounds(arrayList);
            this.kind = this.kind.isClosed() ? ShapeKind.POLYGON : ShapeKind.POLYLINE;
            this.start = computeBounds.topLeft();
            this.end = new Point2(computeBounds.right(), computeBounds.bottom());
            this.points = CloseHelper.toRelativePoints(arrayList, computeBounds);
            return;
        }
        // Without shear, moving the two corners is enough, because relative points follow the new
        // box. A negative scale may swap the corners, which getBoundingBox tolerates.
        this.start = transform.apply(this.start);
        this.end = transform.apply(this.end);
    }

    /**
     * Points farther than tolerance from the stroke bounds are rejected before any outline is
     * built. A filled shape is hit anywhere inside it, and otherwise, or outside it, a hit needs a
     * point within reach of the outline.
     */
    @Override
    public final boolean hitTest(double x, double y, double tolerance) {
        Point2 point = new Point2(x, y);
        if (getBounds().distanceTo(point) > tolerance) {
            return false;
        }
        // Example: stroke width 4 and tolerance 3 give a reach of 5 from the centerline.
        double reach = (this.strokeWidth / 2.0d) + tolerance;
        switch (this.kind) {
            case RECTANGLE:
                if (this.fill != null && getBoundingBox().contains(point)) {
                    return true;
                }
                return hitsRectangle(point, reach);
            case ELLIPSE:
            case CIRCLE: {
                ArrayList<Point2> ellipsePoints = ellipsePoints(48);
                if (this.fill != null && MathUtils.polygonContains(ellipsePoints, point)) {
                    return true;
                }
                return hitsPolyline(ellipsePoints, point, reach, true);
            }
            case TRIANGLE: {
                List<Point2> triangleVertices = triangleVertices();
                if (this.fill != null && MathUtils.polygonContains(triangleVertices, point)) {
                    return true;
                }
                return hitsPolyline(triangleVertices, point, reach, true);
            }
            case POLYGON: {
                List<Point2> absolutePoints = getAbsolutePoints();
                if (this.fill != null && MathUtils.polygonContains(absolutePoints, point)) {
                    return true;
                }
                return hitsPolyline(absolutePoints, point, reach, true);
            }
            case LINE:
            case ARROW:
                return MathUtils.distanceToSegment(point, this.start, this.end) <= reach;
            case POLYLINE:
            case CURVE:
                return hitsPolyline(getAbsolutePoints(), point, reach, false);
            default:
                throw new IllegalState(0);
        }
    }

    /**
     * Unlike hitTest, there is no bounds pre-check, and reach is half the stroke width but at
     * least 6. For a filled shape the interior test alone decides, so a point on the stroke just
     * outside the fill returns false.
     */
    @Override
    public final boolean contains2(Point2 point) {
        double reach = Math.max(this.strokeWidth / 2.0d, 6.0d);
        switch (this.kind) {
            case RECTANGLE:
                if (this.fill != null) {
                    return getBoundingBox().contains(point);
                }
                return hitsRectangle(point, reach);
            case ELLIPSE:
            case CIRCLE: {
                ArrayList<Point2> ellipsePoints = ellipsePoints(48);
                if (this.fill != null) {
                    return MathUtils.polygonContains(ellipsePoints, point);
                }
                return hitsPolyline(ellipsePoints, point, reach, true);
            }
            case TRIANGLE: {
                List<Point2> triangleVertices = triangleVertices();
                if (this.fill != null) {
                    return MathUtils.polygonContains(triangleVertices, point);
                }
                return hitsPolyline(triangleVertices, point, reach, true);
            }
            case POLYGON: {
                List<Point2> absolutePoints = getAbsolutePoints();
                if (this.fill != null) {
                    return MathUtils.polygonContains(absolutePoints, point);
                }
                return hitsPolyline(absolutePoints, point, reach, true);
            }
            case LINE:
            case ARROW:
                return MathUtils.distanceToSegment(point, this.start, this.end) <= reach;
            case POLYLINE:
            case CURVE:
                return hitsPolyline(getAbsolutePoints(), point, reach, false);
            default:
                throw new IllegalState(0);
        }
    }

    /**
     * Only the four edges are tested, as a closed polyline, so an interior point misses; callers
     * test the filled interior themselves.
     */
    public final boolean hitsRectangle(Point2 point, double tolerance) {
        Point2[] corners = new Point2[4];
        Rect2 boundingBox = getBoundingBox();
        double left = boundingBox.x;
        double top = boundingBox.y;
        corners[0] = new Point2(left, top);
        corners[1] = new Point2(boundingBox.right(), top);
        corners[2] = new Point2(boundingBox.right(), boundingBox.bottom());
        corners[3] = new Point2(left, boundingBox.bottom());
        return hitsPolyline(ListUtils.listOf(corners), point, tolerance, true);
    }

    /**
     * A closed list of n points gives n segments, the last one returning to the first point; an
     * open list gives n − 1. An empty list never hits, and a single open point has no segment.
     */
    public static boolean hitsPolyline(List<Point2> list, Point2 point, double tolerance, boolean closed) {
        if (list.isEmpty()) {
            return false;
        }
        int count = closed ? list.size() : list.size() - 1;
        int index = 0;
        while (index < count) {
            Point2 from = list.get(index);
            index++;
            // index % size wraps the closing segment back to the first point; for an open list
            // index stays below size, so the modulo has no effect.
            if (MathUtils.distanceToSegment(point, from, list.get(index % list.size())) <= tolerance) {
                return true;
            }
        }
        return false;
    }

    /**
     * Erases a circle of radius {@code tolerance} around (x, y). Returns null when nothing is hit,
     * otherwise the polylines that remain.
     */
    public final List<ShapeElement> eraseAt(double x, double y, double tolerance) {
        Point2 point = new Point2(x, y);
        if (getBounds().distanceTo(point) > tolerance) {
            return null;
        }
        List empty = EmptyItems.INSTANCE;
        // Filled shapes are never cut: a hit removes the whole shape with an empty list, and a
        // miss leaves it untouched with null.
        if (this.fill != null) {
            if (hitTest(x, y, tolerance)) {
                return empty;
            }
            return null;
        }
        List outline;
        // LINE and ARROW are cut along the shaft only, and the head is not part of the outline.
        switch (this.kind) {
            case LINE:
            case ARROW:
                outline = ListUtils.listOf(new Point2[]{this.start, this.end});
                break;
            default:
                outline = outlinePoints();
                break;
        }
        // With fewer than two points there is no segment to cut, so the shape is either removed
        // whole or left as it is.
        if (outline.size() < 2) {
            return hitTest(x, y, tolerance) ? empty : null;
        }
        boolean closed = this.kind.isClosed();
        // The first point is repeated at the end so the loop also visits the closing edge.
        if (closed) {
            outline = ListUtils2.plusElement(outline, ListUtils2.first(outline));
        }
        ArrayList segments = new ArrayList();
        // current holds the run of points being built, and flushSegment reads and replaces it, so
        // the run is shared between this loop and that helper.
        JobHolder current = new JobHolder(0);
        current.value = new ArrayList();
        int last = outline.size() - 1;
        boolean erased = false;
        int index = 0;
        while (index < last) {
            Point2 from = (Point2) outline.get(index);
            index++;
            Point2 to = (Point2) outline.get(index);
            Double one = 1.0d;
            Double zero = 0.0d;
            double dx = to.x - from.x;
            double dy = to.y - from.y;
            double offsetX = from.x - point.x;
            double offsetY = from.y - point.y;
            double lengthSquared = dy * dy + dx * dx;
            // Parameter ranges (0..1) of the segment that lie outside the eraser circle
            List kept;
            // A segment shorter than 1e-6 is treated as a single point: it is kept whole outside
            // the circle and dropped inside it.
            if (lengthSquared < 1.0E-12d) {
                if (offsetY * offsetY + offsetX * offsetX > tolerance * tolerance) {
                    kept = BoundaryProxy.singletonList(new ValuePair(zero, one));
                } else {
                    kept = empty;
                }
            } else {
                // Substituting from + t·(to − from) into the circle equation gives
                // lengthSquared·t² + linear·t + (|from − point|² − tolerance²) = 0, whose roots
                // enter and exit are where the segment's line crosses the circle.
                double linear = (dy * offsetY + dx * offsetX) * 2.0d;
                double discriminant = linear * linear - 4.0d * lengthSquared * (offsetY * offsetY + offsetX * offsetX - tolerance * tolerance);
                // With no real roots, or a single touching root, the line misses the circle and
                // the segment is kept whole.
                if (discriminant <= 0.0d) {
                    kept = BoundaryProxy.singletonList(new ValuePair(zero, one));
                } else {
                    double sqrt = Math.sqrt(discriminant);
                    double negativeLinear = -linear;
                    double denominator = lengthSquared * 2.0d;
                    double enter = (negativeLinear - sqrt) / denominator;
                    double exit = (negativeLinear + sqrt) / denominator;
                    // Roots on the same side outside 0..1 mean the circle meets the line beyond
                    // the segment. Otherwise the parts before enter and after exit survive, and
                    // when enter ≤ 0 and exit ≥ 1 neither is added, so the whole segment is
                    // erased. Example: (0,0)→(10,0) with eraser (5,0) and radius 2 gives linear
                    // −100, discriminant 1600, enter 0.3, exit 0.7.
                    if (!(exit <= 0.0d) && !(enter >= 1.0d)) {
                        ArrayList parts = new ArrayList();
                        kept = parts;
                        if (enter > 0.0d) {
                            Double enterClamped = Math.min(enter, 1.0d);
                            parts.add(new ValuePair(zero, enterClamped));
                        }
                        if (exit < 1.0d) {
                            Double exitClamped = Math.max(exit, 0.0d);
                            parts.add(new ValuePair(exitClamped, one));
                        }
                    } else {
                        kept = BoundaryProxy.singletonList(new ValuePair(zero, one));
                    }
                }
            }
            // An untouched segment extends the current run; from is added only to an empty run so
            // that shared endpoints are not duplicated.
            if (kept.size() == 1 && ((Number) ((ValuePair) kept.get(0)).first).doubleValue() == 0.0d && ((Number) ((ValuePair) kept.get(0)).second).doubleValue() == 1.0d) {
                if (((List) current.value).isEmpty()) {
                    ((List) current.value).add(from);
                }
                ((List) current.value).add(to);
            } else {
                // Any other result counts as erasing, and an empty result ends the current run
                // here.
                if (kept.isEmpty()) {
                    flushSegment(current, this, segments);
                } else {
                    for (ValuePair range : (List<ValuePair>) kept) {
                        double startT = ((Number) range.first).doubleValue();
                        double endT = ((Number) range.second).doubleValue();
                        // A range that starts at 0 continues the run through from, while a later
                        // start flushes the run and begins a new one at the cut point. In the
                        // example, [0,0.3] ends at (3,0) and is flushed, and [0.7,1] starts a new
                        // run at (7,0) that can continue into the next segment.
                        if (startT == 0.0d) {
                            if (((List) current.value).isEmpty()) {
                                ((List) current.value).add(from);
                            }
                        } else {
                            flushSegment(current, this, segments);
                            List currentPoints = (List) current.value;
                            currentPoints.add(new Point2(BuilderUtils.interpolate(to.x, from.x, startT, from.x), BuilderUtils.interpolate(to.y, from.y, startT, from.y)));
                        }
                        List currentPoints = (List) current.value;
                        Point2 segmentEnd;
                        if (endT == 1.0d) {
                            segmentEnd = to;
                        } else {
                            segmentEnd = new Point2(BuilderUtils.interpolate(to.x, from.x, endT, from.x), BuilderUtils.interpolate(to.y, from.y, endT, from.y));
                        }
                        currentPoints.add(segmentEnd);
                        if (endT < 1.0d) {
                            flushSegment(current, this, segments);
                        }
                    }
                }
                erased = true;
            }
        }
        flushSegment(current, this, segments);
        // When no segment was cut, null leaves the shape as it is. When everything was cut away,
        // segments is empty and the empty result removes the shape.
        if (!erased) {
            return null;
        }
        // Join the pieces that meet at the closing point of a closed outline
        if (closed && segments.size() >= 2) {
            List firstSegment = (List) ListUtils2.first(segments);
            List lastSegment = (List) ListUtils2.last(segments);
            // If the first piece starts and the last piece ends at the outline's first point, they
            // are one piece split only where the outline begins; the last piece is joined in front
            // of the first, without the first's repeated starting point.
            if (((Point2) ListUtils2.first(firstSegment)).distanceTo((Point2) ListUtils2.first(outline)) < 1.0E-9d && ((Point2) ListUtils2.last(lastSegment)).distanceTo((Point2) ListUtils2.first(outline)) < 1.0E-9d) {
                segments.remove(segments.size() - 1);
                segments.set(0, ListUtils2.toMutableList(ListUtils2.plusAll(lastSegment, ListUtils2.drop(firstSegment, 1))));
            }
        }
        ArrayList result = new ArrayList(CollectionUtils2.sizeOrDefault(segments, 10));
        int size = segments.size();
        int segmentIndex = 0;
        while (segmentIndex < size) {
            Object segment = segments.get(segmentIndex);
            segmentIndex++;
            // Each piece becomes a POLYLINE with the same color, width, highlight and dash
            // settings but no fill, built from its absolute points.
            result.add(CloseHelper.createShape(ShapeKind.POLYLINE, (List) segment, this.strokeRgba, this.strokeWidth, null, this.highlighted, this.intensity, this.dashed, this.dashLength, this.gapLength));
        }
        return result;
    }

    /** Ends the current run of points, keeping it when it has a non-zero length, and starts a new one. */
    public static final void flushSegment(JobHolder holder, ShapeElement element, ArrayList list) {
        // Runs with one point, or with a total length of at most 1e-6, such as (3,0),(3,0), are
        // dropped. holder.value is replaced even when the run is kept, so a kept list is never
        // appended to again.
        if (((List) holder.value).size() >= 2) {
            List currentPoints = (List) holder.value;
            int last = currentPoints.size() - 1;
            double length = 0.0d;
            int index = 0;
            while (index < last) {
                Point2 point = (Point2) currentPoints.get(index);
                index++;
                length += point.distanceTo((Point2) currentPoints.get(index));
            }
            if (length > 1.0E-6d) {
                list.add(holder.value);
            }
        }
        holder.value = new ArrayList();
    }

    public final ShapeKind getKind() {
        return this.kind;
    }

    public final Point2 getStart() {
        return this.start;
    }

    public final Point2 getEnd() {
        return this.end;
    }

    /**
     * Moves only the end corner; start stays fixed, and the box and relative points follow the new
     * end.
     */
    public final void setEnd(Point2 end) {
        this.end = end;
    }

    /**
     * bounds, trianglePoints and points are alternate names for getBoundingBox, triangleVertices
     * and getAbsolutePoints.
     */
    public final Rect2 bounds() {
        return getBoundingBox();
    }

    public final List<Point2> trianglePoints() {
        return triangleVertices();
    }

    public final List<Point2> points() {
        return getAbsolutePoints();
    }
}
