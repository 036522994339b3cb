package app.curve;

import app.buffers.PointBuffer;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.ListUtils;
import app.collections.ListUtils2;
import app.geometry.Point2;
import app.notes.model.ShapeElement;
import app.range.IntRange;
import app.range.StepIterator;
import app.lists.BoundaryProxy;
import app.util.CloseHelper;
import app.util.MathUtils;

import com.belvalin.core.tools.ShapeKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShapeGeometry {

	public static final ShapeGeometry INSTANCE = new ShapeGeometry();

	/** Samples each control segment at twelve evenly spaced steps, then appends the last control point. */
	public static PointBuffer sampleSpline(ArrayList<Point2> controls) {
		PointBuffer points = BoundaryProxy.newBuffer();
		int M = CollectionUtils.lastIndex(controls);
		final int STEPS = 12;
		// Each segment adds STEPS points from A up to but not including B; B comes from the next
		// segment or the final append. Three controls give 2 * 12 + 1 = 25 points.
		for (int i = 0; i < M; i++) {
			Point2 A = controls.get(i), B = controls.get(i + 1);
			for (int s = 0; s < STEPS; s++)
				points.add(A.plus(B.minus(A).times((double) s / STEPS)));
		}
		points.add(ListUtils2.last(controls));
		return BoundaryProxy.build(points);
	}

	/** The name the shape tools use for {@link #sampleSpline}: a short stroke is resampled before recognition. */
	public static PointBuffer resample(ArrayList<Point2> controls) {
		return sampleSpline(controls);
	}

	/** The name the shape tools use for {@link #shapeSegments}. */
	public static ArrayList<Edge> toEdges(Part part) {
		return shapeSegments(part);
	}

	/** The name the shape tools use for {@link #createShape}. */
	public static ShapeElement toElement(RecognizedShape shape, Style style) {
		return createShape(shape, style);
	}

	/** Smaller total endpoint distance over the two ways of pairing two segments' endpoints. */
	public static double segmentDistance(Segment s1, Segment s2) {
		// The two pairings make the result independent of segment direction: (0,0)-(1,0) against
		// (1,0)-(0,0) gives d1 = 2, d2 = 0, so 0.
		double d1 = s1.start.distanceTo(s2.start) + s1.end.distanceTo(s2.end);
		double d2 = s1.start.distanceTo(s2.end) + s1.end.distanceTo(s2.start);
		return Math.min(d1, d2);
	}

	/**
	 * The shape's outline as edges carrying the part's style, or {@code null} when the
	 * style has a fill, the kind is not handled, or a polygon/polyline has no vertices.
	 */
	public static ArrayList<Edge> shapeSegments(Part part) {
		// A filled style is rejected before any geometry is read.
		if (part.style.fill != null)
			return null;
		RecognizedShape shape = part.shape;
		Point2 start = shape.start, end = shape.end;
		ShapeKind kind = shape.kind;
		// Normalized box, so start and end may be any two opposite corners.
		double minX = Math.min(start.x, end.x), minY = Math.min(start.y, end.y);
		double width = Math.abs(end.x - start.x), height = Math.abs(end.y - start.y);
		List<Point2> vertices;
		switch (kind) {
			case POLYLINE:
			case POLYGON:
				vertices = shape.vertices;
				if (vertices == null)
					return null;
				break;
			case RECTANGLE: {
				// Corners go round the box in order, so consecutive vertices share an edge.
				vertices = ListUtils.listOf(new Point2[]{new Point2(minX, minY), new Point2(minX + width, minY),
						new Point2(width + minX, minY + height), new Point2(minX, minY + height)});
				break;
			}
			case TRIANGLE: {
				// Apex at the top centre, base along minY + height.
				vertices = ListUtils.listOf(new Point2[]{new Point2(width / 2.0 + minX, minY),
						new Point2(minX, minY + height), new Point2(minX + width, minY + height)});
				break;
			}
			case LINE:
				vertices = ListUtils.listOf(new Point2[]{start, end});
				break;
			default :
				return null;
		}

		int n = vertices.size();
		// Closed kinds add the edge from the last vertex back to the first: a rectangle (n = 4)
		// gives 4 edges, a line (n = 2) gives 1.
		int segmentCount = kind.isClosed() ? n : n - 1;
		IntRange range = MathUtils.until(0, segmentCount);
		// Capacity comes from the range size, with 10 as the fallback.
		ArrayList<Edge> segs = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(range, 10));
		Iterator iterator = range.iterator();
		while (true) {
			// Relies on the range's iterator being a StepIterator.
			StepIterator steps = (StepIterator) iterator;
			if (!steps.hasRemaining)
				return segs;
			int i = steps.nextInt();
			// The modulo wraps only for closed kinds; open kinds stop at i = n - 2.
			segs.add(new Edge(new Segment(vertices.get(i), vertices.get((i + 1) % n)), part.style));
		}
	}

	/** Builds the shape element for a recognized shape with the given style. */
	public static ShapeElement createShape(RecognizedShape shape, Style style) {
		List vertices = shape.vertices;
		// A vertex list takes precedence over start and end.
		if (vertices != null)
			return CloseHelper.fromVertices(shape.kind, vertices, style.color, style.width,
					style.fill, style.neon, style.strength, style.dashed, style.dashLength,
					style.dashGap);

		Point2 start = shape.start, end = shape.end;
		ShapeKind kind = shape.kind;
		return new ShapeElement(kind, start, end, style.color, style.width, style.fill, style.neon,
				style.strength, null, style.dashed, style.dashLength, style.dashGap, 256);
	}
}
