/*
 * Builds fill and stroke meshes for one SVG image item and hands them to the canvas. run first
 * gets the parsed document from SvgCache, or reads and parses the file while holding the cache
 * lock. It then builds a transform that fits, rotates and centres the document in viewRect. For
 * each path it flattens curves into polylines, clips them to the path's own transformed bounds,
 * triangulates the fill rings and passes the stroke runs to the stroke builder. Fill triangulation
 * sorts rings into outlines and holes, bridges each hole into its outline and ear-clips the
 * result, falling back to an even-odd triangle fan when that fails. Paths stop being meshed once
 * the vertex count reaches 800000, and the meshes, the build time and the request data go to
 * host.canvasView.post inside a DeferredUpdateTask.
 */
package app.editor2;

import android.util.Log;

import app.buffer.ColorVertexBuffer;
import app.common.Tuple;
import app.document.Mesh;
import app.document.MeshPaint;
import app.geometry.MeshBuilder;
import app.notes.model.Color2;
import app.notes.model.ImageItem;
import app.polygon.PolygonUtils;
import app.render2.BelvalinHelpers;
import app.render2.ComparatorFactory;
import app.render2.RenderHelpers;
import app.render2.RenderUtils;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.svgcache.SvgCache;
import app.svgcache.SvgFiles;
import app.svgparse.SvgParser;
import app.util.MathUtils;
import app.util2.AppUtils;
import app.vector.Contour;
import app.vector.ContourPoint;
import app.vector.CubicSegment;
import app.shader.PaintSpec;
import app.vector.Path2D;
import app.vector.PolygonWithHoles;
import app.vector.Ring;
import app.vector.Segment;
import app.shader.SolidPaintSpec;
import ink.Polyline;
import app.vector.SvgDocument;
import app.geometry.Transform;
import com.belvalin.core.infinite.InkPass;
import com.belvalin.core.pal.FillRule;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

/**
 * Holds one meshing request as final fields; run reads them once and reports its result list
 * through a DeferredUpdateTask rather than returning it.
 */
public final class SvgMeshTask implements Runnable {

    /**
     * Target rectangle the SVG is fitted into; its centre is the centre of rotation, and a zero or
     * negative width or height gives an empty result.
     */
    public final Rect2 viewRect;
    /**
     * Supplies canvasView, whose post method receives the finished result at the end of run.
     */
    public final CanvasController host;
    /**
     * Extra rotation in radians, added after rotationDegrees is converted, so it never affects the
     * quarter-turn swap of drawn width and height.
     */
    public final double rotationOffset;
    /**
     * Item whose source.source.file is the SVG file; that file's path is also the cache key and
     * appears in both warnings.
     */
    public final ImageItem source;
    /**
     * Rotation in whole degrees; any integer is accepted because run reduces it into 0..359, and
     * only 90 and 270 swap the drawn width and height.
     */
    public final int rotationDegrees;
    /**
     * Not read while meshing; only forwarded to DeferredUpdateTask.
     */
    public final Rect2 clipRect;
    /**
     * Forwarded unchanged to DeferredUpdateTask together with the meshes; run does not otherwise
     * read it.
     */
    public final long requestId;

    /**
     * Stores the arguments as given; degenerate rectangles are only handled later, inside run.
     */
    public SvgMeshTask(
        ImageItem source, Rect2 viewRect, int rotationDegrees, double rotationOffset,
        CanvasController host, long requestId, Rect2 clipRect
    ) {
        this.source = source;
        this.viewRect = viewRect;
        this.rotationDegrees = rotationDegrees;
        this.rotationOffset = rotationOffset;
        this.host = host;
        this.requestId = requestId;
        this.clipRect = clipRect;
    }

    /**
     * Does all the work synchronously on the calling thread: load, transform, flatten, clip,
     * triangulate, then post. Every exit that does not throw still reaches the final post, with an
     * empty list when nothing could be built, so a DeferredUpdateTask is queued for every request
     * that completes.
     */
    @Override
    public final void run() {
        ImageItem source = this.source;
        Rect2 viewRect = this.viewRect;
        int rotationDegrees = this.rotationDegrees;
        double rotationOffset = this.rotationOffset;
        CanvasController host = this.host;
        long requestId = this.requestId;
        Rect2 clipRect = this.clipRect;
        // Start of the timed section; the elapsed milliseconds cover loading, parsing and meshing,
        // and are passed on with the result.
        long buildStartTime = System.nanoTime();
        SvgCache svgCache = SvgCache.INSTANCE;
        File file = source.source.file;
        SvgDocument document;
        // The labelled block leaves document set only on a cache hit or after a successful read
        // and parse; every other way out falls through to the null assignment at the end of the
        // block.
        load: {
            // The lock on the cache singleton covers lookup, file read, parse and insertion
            // together, so two tasks for the same uncached path cannot both parse it; other loads
            // wait while a long parse runs.
            synchronized (svgCache) {
                String path = file.getPath();
                // The cache is keyed by the file's path string.
                document = (SvgDocument) SvgCache.cache.get(path);
                if (document != null) {
                    break load;
                }
                // A path not recognised as SVG produces no document and nothing is cached, so each
                // later request for it repeats the check.
                if (SvgFiles.isSvgFile(path)) {
                    long fileSize;
                    try {
                        // A failed size query counts as zero bytes, so the file is still read; a
                        // real read failure is caught just below.
                        fileSize = file.length();
                    } catch (Throwable e) {
                        fileSize = 0L;
                    }
                    // Files larger than 12582912 bytes are refused with a warning and not cached,
                    // so each later request for the same path repeats the size check and the
                    // warning.
                    if (fileSize > 12582912L) {
                        Log.w("VectorScenes",
                                "svg not meshed, " + fileSize + " bytes is past the 12582912 parse ceiling: " + path);
                    } else {
                        byte[] bytes;
                        try {
                            // Any Throwable while reading, not only an I/O error, becomes a null
                            // byte array and so a null document.
                            bytes = FilesKt.readBytes(file);
                        } catch (Throwable e) {
                            bytes = null;
                        }
                        if (bytes != null) {
                            // The parsed document is stored in the cache map and also registered;
                            // a later task for the same path then takes the cache hit above and
                            // skips the read.
                            document = SvgParser.parse(bytes, SvgCache.parseOptions);
                            SvgCache.cache.put(path, document);
                            SvgCache.register(path, document);
                            break load;
                        }
                    }
                }
            }
            // Reached for a non-SVG path, an oversized file or an unreadable file.
            document = null;
        }
        List paints;
        // A missing document yields an empty list, which is still posted at the end of run.
        if (document == null) {
            paints = CollectionsKt.emptyList();
        } else {
            // One shared empty list stands for every empty result below, and also for a clip
            // polygon with no area; the emptiness check on the clip polygon relies on this.
            List emptyList = CollectionsKt.emptyList();
            List<Path2D> paths = document.paths;
            // A document with no paths, or a view rectangle whose width or height is zero or
            // negative, skips meshing entirely and posts an empty list.
            if (!paths.isEmpty()) {
                double width = viewRect.width;
                if (!(width <= 0.0)) {
                    double height = viewRect.height;
                    if (!(height <= 0.0)) {
                        // Reduces any integer into 0..359: -90 gives (-90 % 360 + 360) % 360 =
                        // 270, and 450 gives 90.
                        int rotation = (rotationDegrees % 360 + 360) % 360;
                        // For 90 and 270 the drawn box gets swapped sides so that, after the turn,
                        // it covers the view: a 200 by 100 view at 90 degrees is drawn as a box
                        // 100 wide and 200 tall. Angles such as 45 keep the view's own sides.
                        boolean quarterTurn = rotation == 90 || rotation == 270;
                        double drawW = quarterTurn ? height : width;
                        double drawH = quarterTurn ? width : height;
                        // Converts the normalised degrees to radians before adding rotationOffset:
                        // 90 degrees with an offset of 0.1 gives about 1.5708 + 0.1 = 1.6708.
                        double angle = rotation * 3.141592653589793 / 180.0 + rotationOffset;
                        // Pure rotation about the origin with zero translation; the centring is
                        // done by the translate factors around it.
                        Transform rotationMatrix = new Transform(Math.cos(angle), Math.sin(angle),
                                -Math.sin(angle), Math.cos(angle), 0.0, 0.0);
                        // Combined document-to-view transform, factors listed outermost first:
                        // move to the view centre, rotate, shift the drawn box so its centre sits
                        // on the origin, and scale document units to the drawn box. A 50 by 50
                        // document in a 200 by 100 view at 90 degrees is scaled by 100 / 50 = 2
                        // and 200 / 50 = 4 into a 100 by 200 box, which the rotation turns to
                        // cover 200 by 100.
                        Transform m = AppUtils.createTranslateMatrix(viewRect.centerX(), viewRect.centerY())
                                .concat(rotationMatrix)
                                .concat(AppUtils.createTranslateMatrix(-drawW / 2.0, -drawH / 2.0))
                                .concat(AppUtils.createScaleMatrix(drawW / document.width, drawH / document.height));
                        // One scale figure taken from the combined transform; it is handed to the
                        // stroke builder with every path's stroke.
                        double strokeScale = m.scaleFactor();
                        // Result list in path order; for each path the fill mesh, when there is
                        // one, comes before the stroke mesh.
                        ArrayList outList = new ArrayList<>();
                        // Running vertex count across all paths, checked after each path against
                        // the 800000 ceiling.
                        int vertexTotal = 0;
                        for (Path2D path : paths) {
                            // Bounds are in document units and only shape the clip polygon; the
                            // contours are transformed separately below.
                            Rect2 bounds = path.bounds;
                            ArrayList contours = path.contours;
                            // Convex clip polygon from the path's own bounds, counter-clockwise; null means no clipping.
                            List clipPolygon;
                            // Three cases: no bounds means no clipping, bounds with zero or
                            // negative width or height give the shared empty list and skip the
                            // whole path, and any other bounds have their four corners mapped
                            // through the transform.
                            if (bounds != null) {
                                double top = bounds.top;
                                double left = bounds.left;
                                if (!(bounds.width <= 0.0) && !(bounds.height <= 0.0)) {
                                    Point2[] corners = new Point2[4];
                                    // Each corner is mapped on its own, so under rotation the clip
                                    // is a turned rectangle; this is why a general convex clip is
                                    // used below instead of an axis-aligned box test.
                                    corners[0] = m.apply(new Point2(left, top));
                                    corners[1] = m.apply(new Point2(bounds.right(), top));
                                    corners[2] = m.apply(new Point2(bounds.right(), bounds.bottom()));
                                    corners[3] = m.apply(new Point2(left, bounds.bottom()));
                                    clipPolygon = Arrays.asList(corners);
                                    // Shoelace sum, twice the signed area. For corners (0,0),
                                    // (2,0), (2,1), (0,1) the terms are 0, 2, 2 and 0, giving 4
                                    // and an area of 2, so this order is kept.
                                    int size = clipPolygon.size();
                                    double area2 = 0.0;
                                    int i = 0;
                                    while (i < size) {
                                        Point2 p = (Point2) clipPolygon.get(i);
                                        i++;
                                        Point2 q = (Point2) clipPolygon.get(i % clipPolygon.size());
                                        area2 += p.x * q.y - p.y * q.x;
                                    }
                                    // A negative area reverses the corners, so every clip polygon
                                    // ends up with non-negative signed area; the inside tests
                                    // below treat a non-negative crossProduct as inside and depend
                                    // on this orientation.
                                    if (!(area2 / 2.0 >= 0.0)) {
                                        clipPolygon = CollectionsKt.toMutableList(CollectionsKt.reversed(clipPolygon));
                                    }
                                } else {
                                    // Degenerate bounds become the shared empty list rather than
                                    // null, so the check below can tell them apart from missing
                                    // bounds.
                                    clipPolygon = emptyList;
                                }
                            } else {
                                clipPolygon = null;
                            }
                            // Only the shared empty list fails this test, so a path with
                            // degenerate bounds adds no meshes and no vertices.
                            if (clipPolygon == null || !clipPolygon.isEmpty()) {
                                // Per path, fillRings collects point lists for triangulation and
                                // strokeRuns collects polylines for the stroke builder; both are
                                // filled contour by contour.
                                ArrayList fillRings = new ArrayList<>(contours.size());
                                ArrayList strokeRuns = new ArrayList<>(contours.size());
                                int contourCount = contours.size();
                                int c = 0;
                                while (c < contourCount) {
                                    Contour contour = (Contour) contours.get(c);
                                    c++;
                                    // The start point and every segment point are mapped into view
                                    // space before flattening, so the flattening tolerance below
                                    // is measured in view units, not document units.
                                    Point2 start = m.apply(contour.start);
                                    Iterable segments = contour.segments;
                                    ArrayList transformed = new ArrayList<>(
                                            CollectionsKt.collectionSizeOrDefault(segments, 10));
                                    // Only ContourPoint and CubicSegment are accepted; any other
                                    // segment type throws, which ends run before anything is
                                    // posted.
                                    for (Segment segment : (Iterable<Segment>) segments) {
                                        Object mapped;
                                        if (segment instanceof ContourPoint) {
                                            Point2 point = m.apply(((ContourPoint) segment).point);
                                            mapped = new ContourPoint(point);
                                        } else {
                                            if (!(segment instanceof CubicSegment)) {
                                                throw new F2.d_2(0);
                                            }
                                            CubicSegment cubic = (CubicSegment) segment;
                                            Point2 control1 = m.apply(cubic.control1);
                                            Point2 control2 = m.apply(cubic.control2);
                                            Point2 end = m.apply(cubic.end);
                                            mapped = new CubicSegment(control1, control2, end);
                                        }
                                        transformed.add(mapped);
                                    }
                                    // closed decides three things below: whether a repeated last
                                    // point is dropped, whether the closing edge is clipped as its
                                    // own segment, and whether a run is stroked as a loop.
                                    boolean closed = contour.closed;
                                    // The flattened list starts with the mapped start point;
                                    // straight points are appended as they are and cubics are
                                    // subdivided.
                                    ArrayList flatPoints = new ArrayList<>(transformed.size() + 1);
                                    flatPoints.add(start);
                                    // Flatness tolerance in view units; flattenCubic receives its
                                    // square, 0.0078125 * 0.0078125, together with a starting
                                    // depth of 0.
                                    double tolerance = 0.0078125;
                                    if (!(Math.abs(0.0078125) <= Double.MAX_VALUE)) {
                                        tolerance = 0.001;
                                    }
                                    // prev is the end of the previous segment, which is where the
                                    // next cubic begins; it starts at the contour's start point.
                                    Point2 prev = start;
                                    int segmentCount = transformed.size();
                                    int s = 0;
                                    while (s < segmentCount) {
                                        Segment segment = (Segment) transformed.get(s);
                                        s++;
                                        if (segment instanceof ContourPoint) {
                                            flatPoints.add(((ContourPoint) segment).point);
                                        } else {
                                            if (!(segment instanceof CubicSegment)) {
                                                throw new F2.d_2(0);
                                            }
                                            CubicSegment cubic = (CubicSegment) segment;
                                            // The cubic's end point is appended after the call, so
                                            // the flattened list always reaches the exact endpoint
                                            // whatever flattenCubic adds.
                                            AppUtils.flattenCubic(flatPoints, prev, cubic.control1, cubic.control2,
                                                    cubic.end, tolerance * tolerance, 0);
                                            flatPoints.add(cubic.end);
                                        }
                                        // The end is read from the segment itself, which works for
                                        // both segment kinds because both are already in view
                                        // space.
                                        prev = segment.end();
                                    }
                                    // Walking backwards keeps the removal indices valid; a run
                                    // such as A, A, A, B shrinks to A, B, so no later step sees a
                                    // zero-length edge between neighbours.
                                    for (int k = flatPoints.size() - 1; k > 0; k--) {
                                        if (AppUtils.isSamePoint((Point2) flatPoints.get(k), (Point2) flatPoints.get(k - 1))) {
                                            flatPoints.remove(k);
                                        }
                                    }
                                    // A closed contour that returns to its start would repeat its
                                    // first point; dropping the copy leaves the closing edge
                                    // implicit, matching how rings are closed by wrapping indices
                                    // elsewhere in run.
                                    if (closed && flatPoints.size() > 1
                                            && AppUtils.isSamePoint((Point2) CollectionsKt.first(flatPoints),
                                            (Point2) CollectionsKt.last(flatPoints))) {
                                        flatPoints.remove(flatPoints.size() - 1);
                                    }
                                    // With fewer than two distinct points there is nothing to
                                    // draw; two points can be stroked, but a fill needs three or
                                    // more.
                                    if (flatPoints.size() >= 2) {
                                        // Without clipping, the same list object serves as both
                                        // the stroke polyline's points and the fill ring.
                                        if (clipPolygon == null) {
                                            strokeRuns.add(new Polyline(flatPoints, closed));
                                            if (flatPoints.size() >= 3) {
                                                fillRings.add(flatPoints);
                                            }
                                        } else {
                                            // Clip every segment of the polyline against the convex polygon and keep the visible runs.
                                            List runs;
                                            // Clipping needs at least two points and a polygon
                                            // with three or more corners; otherwise the shared
                                            // empty list means no runs.
                                            if (flatPoints.size() >= 2 && clipPolygon.size() >= 3) {
                                                List polyline;
                                                if (closed) {
                                                    // The closing edge back to the first point becomes
                                                    // an explicit segment, so it is clipped like the
                                                    // others. The clipped runs are then emitted as open
                                                    // subpaths, unless the whole loop stays visible.
                                                    polyline = CollectionsKt.plus(flatPoints, CollectionsKt.first(flatPoints));
                                                } else {
                                                    polyline = flatPoints;
                                                }
                                                // run holds the points of the current visible
                                                // stretch; joined records whether the last visible
                                                // piece reached the end of its segment, so the next
                                                // piece may extend the same run.
                                                ArrayList clippedRuns = new ArrayList<>();
                                                runs = clippedRuns;
                                                ArrayList run = new ArrayList<>();
                                                int last = polyline.size() - 1;
                                                boolean joined = false;
                                                int next;
                                                for (int k = 0; k < last; k = next) {
                                                    Point2 a = (Point2) polyline.get(k);
                                                    next = k + 1;
                                                    Point2 b = (Point2) polyline.get(next);
                                                    int edgeCount = clipPolygon.size();
                                                    // The visible parameter range starts as the whole
                                                    // segment, 0 to 1, and each clip edge can only
                                                    // shrink it.
                                                    double tEnter = 0.0;
                                                    int e = 0;
                                                    double tExit = 1.0;
                                                    Pair<Double, Double> range;
                                                    while (true) {
                                                        if (e < edgeCount) {
                                                            Point2 edgeStart = (Point2) clipPolygon.get(e);
                                                            e++;
                                                            Point2 edgeEnd = (Point2) clipPolygon.get(e % clipPolygon.size());
                                                            // side is the cross product at the segment start and
                                                            // delta is how much it changes by the end, so the
                                                            // edge line is crossed at t = -side / delta. With
                                                            // side -1 at the start and 1 at the end, delta is 2
                                                            // and t is 0.5.
                                                            double side = RenderHelpers.crossProduct(edgeStart, edgeEnd, a);
                                                            double delta = RenderHelpers.crossProduct(edgeStart, edgeEnd, b) - side;
                                                            // A segment parallel to the edge never crosses it:
                                                            // it passes this edge when its start is on the
                                                            // inside and is discarded outright when it lies
                                                            // outside.
                                                            if (Math.abs(delta) < 1e-15) {
                                                                if (!(side < 0.0)) {
                                                                    continue;
                                                                }
                                                            } else {
                                                                double t = -side / delta;
                                                                // A positive delta means the segment moves from
                                                                // outside to inside, so t can raise the entry; a
                                                                // negative delta can lower the exit. Once entry
                                                                // passes exit nothing is left.
                                                                if (delta > 0.0) {
                                                                    tEnter = Math.max(tEnter, t);
                                                                } else {
                                                                    tExit = Math.min(tExit, t);
                                                                }
                                                                if (!(tEnter > tExit)) {
                                                                    continue;
                                                                }
                                                            }
                                                        } else if (!(tEnter > tExit)) {
                                                            range = new Pair<>(tEnter, tExit);
                                                            break;
                                                        }
                                                        range = null;
                                                        break;
                                                    }
                                                    // An invisible segment ends the current run, which
                                                    // is kept only if it holds two or more points.
                                                    if (range == null) {
                                                        if (run.size() >= 2) {
                                                            clippedRuns.add(run);
                                                        }
                                                        run = new ArrayList<>();
                                                        joined = false;
                                                    } else {
                                                        double t0 = range.getFirst();
                                                        double t1 = range.getSecond();
                                                        // Entry and exit points are interpolated along the
                                                        // original segment at t0 and t1.
                                                        Point2 enter = RenderHelpers.lerpPoint((Point2) polyline.get(k),
                                                                (Point2) polyline.get(next), t0);
                                                        Point2 exit = RenderHelpers.lerpPoint((Point2) polyline.get(k),
                                                                (Point2) polyline.get(next), t1);
                                                        // A new run starts unless the previous piece reached
                                                        // its segment's end and this piece starts at its
                                                        // segment's start, so the line stays visible through
                                                        // the shared vertex; the 1e-12 and 0.999999999999
                                                        // margins absorb rounding.
                                                        if (!joined || t0 > 1e-12) {
                                                            if (run.size() >= 2) {
                                                                clippedRuns.add(run);
                                                            }
                                                            run = new ArrayList<>();
                                                            run.add(enter);
                                                        }
                                                        run.add(exit);
                                                        // For a fully visible segment t0 = 0 and t1 = 1, so
                                                        // joined becomes true and the next fully visible
                                                        // segment adds only its exit point to the same run.
                                                        joined = t1 >= 0.999999999999;
                                                    }
                                                }
                                                // Flushes the last run; a run of a single point is
                                                // never kept.
                                                if (run.size() >= 2) {
                                                    clippedRuns.add(run);
                                                }
                                            } else {
                                                runs = emptyList;
                                            }
                                            for (List clippedRun : (List<List>) runs) {
                                                // Only when clipping left a closed loop whole, as
                                                // one run whose ends meet, is it stroked as a closed
                                                // polyline without the repeated end point; every
                                                // other clipped run is stroked open.
                                                boolean wholeLoop = closed && runs.size() == 1 && clippedRun.size() > 2
                                                        && AppUtils.isSamePoint((Point2) CollectionsKt.first(clippedRun),
                                                        (Point2) CollectionsKt.last(clippedRun));
                                                strokeRuns.add(wholeLoop
                                                        ? new Polyline(new ArrayList<>(clippedRun.subList(0, clippedRun.size() - 1)), true)
                                                        : new Polyline(clippedRun, false));
                                            }
                                            // Fill rings are clipped separately from the stroke
                                            // runs, so a fill can stay one closed ring while its
                                            // outline is split into open runs.
                                            if (flatPoints.size() >= 3) {
                                                // Clip the ring against each edge of the convex polygon in turn.
                                                List clippedFill;
                                                clip: {
                                                    if (flatPoints.size() >= 3 && clipPolygon.size() >= 3) {
                                                        int edgeCount = clipPolygon.size();
                                                        clippedFill = flatPoints;
                                                        int e = 0;
                                                        while (true) {
                                                            // All edges processed: leaving through the labelled
                                                            // break skips the empty-list assignment below and
                                                            // keeps the clipped ring.
                                                            if (e >= edgeCount) {
                                                                break clip;
                                                            }
                                                            // Once every point has been cut away no later edge
                                                            // can bring any back, so the loop stops and the ring
                                                            // becomes the empty list.
                                                            if (clippedFill.isEmpty()) {
                                                                break;
                                                            }
                                                            Point2 edgeStart = (Point2) clipPolygon.get(e);
                                                            e++;
                                                            Point2 edgeEnd = (Point2) clipPolygon.get(e % clipPolygon.size());
                                                            // Each edge pass adds crossing points next to the
                                                            // kept ones, so the capacity leaves a little room
                                                            // above the input size.
                                                            ArrayList nextPoly = new ArrayList<>(clippedFill.size() + 4);
                                                            int pointCount = clippedFill.size();
                                                            int p = 0;
                                                            while (p < pointCount) {
                                                                Point2 current = (Point2) clippedFill.get(p);
                                                                p++;
                                                                Point2 following = (Point2) clippedFill.get(p % clippedFill.size());
                                                                double currentSide = RenderHelpers.crossProduct(edgeStart, edgeEnd, current);
                                                                double followingSide = RenderHelpers.crossProduct(edgeStart, edgeEnd, following);
                                                                // Points on the edge, where side is zero, count as
                                                                // inside; the current point is added before any
                                                                // crossing point, which keeps the output in ring
                                                                // order.
                                                                if (currentSide >= 0.0) {
                                                                    nextPoly.add(current);
                                                                }
                                                                boolean currentInside = currentSide >= 0.0;
                                                                boolean followingInside = followingSide >= 0.0;
                                                                // A change of side inserts the point where the side
                                                                // value reaches zero: sides 2 and -2 give t = 2 / (2
                                                                // - (-2)) = 0.5, the midpoint. A near-zero
                                                                // denominator falls back to t = 0.
                                                                if (currentInside != followingInside) {
                                                                    double denom = currentSide - followingSide;
                                                                    nextPoly.add(RenderHelpers.lerpPoint(current, following,
                                                                            Math.abs(denom) < 1e-15 ? 0.0 : currentSide / denom));
                                                                }
                                                            }
                                                            clippedFill = nextPoly;
                                                        }
                                                    }
                                                    // Reached only when every point was clipped away.
                                                    clippedFill = emptyList;
                                                }
                                                // Clipping can leave fewer than three points, for
                                                // example when the ring only touches the clip
                                                // polygon; such a ring is dropped instead of
                                                // triangulated.
                                                if (clippedFill.size() < 3) {
                                                    clippedFill = null;
                                                }
                                                if (clippedFill != null) {
                                                    fillRings.add(clippedFill);
                                                }
                                            }
                                        }
                                    }
                                }
                                // A path whose contours all vanished or were clipped away adds
                                // nothing, and the vertex ceiling is not checked for it.
                                if (!strokeRuns.isEmpty() || !fillRings.isEmpty()) {
                                    PaintSpec fill = path.fill;
                                    // A null fill paint means the path is stroke only.
                                    if (fill != null) {
                                        MeshPaint fillMesh;
                                        fillBlock: {
                                            if (!fillRings.isEmpty()) {
                                                // The fill colour is the shader's base colour when
                                                // the paint converts to a shader; otherwise only a
                                                // SolidPaintSpec with positive alpha gives a colour,
                                                // and any other paint produces no fill mesh.
                                                app.text.StateHolder shader = RenderUtils.toShader(fill);
                                                Color2 color;
                                                if (shader != null) {
                                                    color = shader.baseColor();
                                                } else {
                                                    SolidPaintSpec solid;
                                                    if (fill instanceof SolidPaintSpec) {
                                                        solid = (SolidPaintSpec) fill;
                                                    } else {
                                                        solid = null;
                                                    }
                                                    if (solid == null || (color = solid.color).alpha <= 0) {
                                                        color = null;
                                                    }
                                                    if (color == null) {
                                                        fillMesh = null;
                                                        break fillBlock;
                                                    }
                                                }
                                                // The shader branch has not tested alpha yet, so a
                                                // transparent base colour is caught here and
                                                // produces no fill mesh.
                                                if (color.alpha > 0) {
                                                    FillRule fillRule = path.fillRule;
                                                    // Rings with fewer than three points are left out,
                                                    // and each kept ring is wrapped in a Ring, whose
                                                    // bounds, signed area and points the nesting code
                                                    // reads.
                                                    ArrayList rings = new ArrayList<>();
                                                    int fillCount = fillRings.size();
                                                    int f = 0;
                                                    while (f < fillCount) {
                                                        Object ring = fillRings.get(f);
                                                        f++;
                                                        if (((List) ring).size() >= 3) {
                                                            rings.add(ring);
                                                        }
                                                    }
                                                    ArrayList ringInfos = new ArrayList<>(
                                                            CollectionsKt.collectionSizeOrDefault(rings, 10));
                                                    int ringTotal = rings.size();
                                                    int g = 0;
                                                    while (g < ringTotal) {
                                                        List ring = (List) rings.get(g);
                                                        g++;
                                                        ringInfos.add(new Ring(ring));
                                                    }
                                                    Tuple triangulation;
                                                    triangulate: {
                                                        // The labelled block assigns a triangulation only
                                                        // when every polygon is fully ear-clipped; any
                                                        // failure leaves it null, and the triangle fan
                                                        // further down is used instead.
                                                        if (!ringInfos.isEmpty()) {
                                                            int ringCount = ringInfos.size();
                                                            // Innermost enclosing ring of each ring, and how many rings enclose it.
                                                            int[] parent = new int[ringCount];
                                                            for (int r = 0; r < ringCount; r++) {
                                                                parent[r] = -1;
                                                            }
                                                            int[] depth = new int[ringCount];
                                                            // For each ring, counts the rings that contain it
                                                            // and keeps the one with the smallest absolute area
                                                            // as its parent. Containment is a bounding-box check
                                                            // followed by a point-in-polygon test on the inner
                                                            // ring's first point. Every pair is tested, so the
                                                            // cost grows with the square of the ring count.
                                                            for (int r = 0; r < ringCount; r++) {
                                                                int innermost = -1;
                                                                for (int o = 0; o < ringCount; o++) {
                                                                    if (r != o) {
                                                                        Ring outer = (Ring) ringInfos.get(o);
                                                                        Ring inner = (Ring) ringInfos.get(r);
                                                                        if (!(inner.minX < outer.minX) && !(inner.maxX > outer.maxX)
                                                                                && !(inner.minY < outer.minY) && !(inner.maxY > outer.maxY)
                                                                                ? PolygonUtils.containsPoint(outer.points, (Point2) inner.points.get(0))
                                                                                : false) {
                                                                            depth[r]++;
                                                                            if (innermost < 0
                                                                                    || Math.abs(((Ring) ringInfos.get(o)).area)
                                                                                    < Math.abs(((Ring) ringInfos.get(innermost)).area)) {
                                                                                innermost = o;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                parent[r] = innermost;
                                                            }
                                                            // A ring with even depth is always an outline. With
                                                            // odd depth it is a hole under EVEN_ODD; under any
                                                            // other rule it is a hole only when it has a parent
                                                            // and its signed area has the opposite sign, so a
                                                            // ring wound the same way as its parent stays
                                                            // filled.
                                                            boolean[] isHole = new boolean[ringCount];
                                                            for (int r = 0; r < ringCount; r++) {
                                                                boolean hole;
                                                                if (depth[r] % 2 != 0) {
                                                                    if (fillRule != FillRule.EVEN_ODD) {
                                                                        int p = parent[r];
                                                                        if (p < 0 || (((Ring) ringInfos.get(r)).area > 0.0)
                                                                                == (((Ring) ringInfos.get(p)).area > 0.0)) {
                                                                            hole = false;
                                                                        } else {
                                                                            hole = true;
                                                                        }
                                                                    } else {
                                                                        hole = true;
                                                                    }
                                                                } else {
                                                                    hole = false;
                                                                }
                                                                isHole[r] = hole;
                                                            }
                                                            // Each outline becomes one polygon; a hole is
                                                            // attached only to its innermost enclosing ring, and
                                                            // only when that ring is an outline.
                                                            ArrayList polygons = new ArrayList<>();
                                                            for (int r = 0; r < ringCount; r++) {
                                                                if (!isHole[r]) {
                                                                    ArrayList holes = new ArrayList<>();
                                                                    for (int h = 0; h < ringCount; h++) {
                                                                        if (isHole[h] && parent[h] == r) {
                                                                            List holePoints = ((Ring) ringInfos.get(h)).points;
                                                                            // Same shoelace sum as for the clip polygon; a
                                                                            // non-negative area reverses the hole, so every hole
                                                                            // ends up with negative signed area, the opposite of
                                                                            // the outlines.
                                                                            int pointCount = holePoints.size();
                                                                            double area2 = 0.0;
                                                                            int k = 0;
                                                                            while (k < pointCount) {
                                                                                Point2 p = (Point2) holePoints.get(k);
                                                                                k++;
                                                                                Point2 q = (Point2) holePoints.get(k % holePoints.size());
                                                                                area2 += q.y * p.x - p.y * q.x;
                                                                            }
                                                                            // Holes run clockwise.
                                                                            holes.add(area2 / 2.0 >= 0.0
                                                                                    ? CollectionsKt.toMutableList(CollectionsKt.reversed(holePoints))
                                                                                    : holePoints);
                                                                        }
                                                                    }
                                                                    List outerPoints = ((Ring) ringInfos.get(r)).points;
                                                                    // Outlines keep their order when the signed area is
                                                                    // non-negative and are reversed otherwise, the
                                                                    // opposite of the rule for holes.
                                                                    int pointCount = outerPoints.size();
                                                                    double area2 = 0.0;
                                                                    int k = 0;
                                                                    while (k < pointCount) {
                                                                        Point2 p = (Point2) outerPoints.get(k);
                                                                        k++;
                                                                        Point2 q = (Point2) outerPoints.get(k % outerPoints.size());
                                                                        area2 += q.y * p.x - p.y * q.x;
                                                                    }
                                                                    // Outlines run counter-clockwise.
                                                                    List outline = area2 / 2.0 >= 0.0 ? outerPoints
                                                                            : CollectionsKt.toMutableList(CollectionsKt.reversed(outerPoints));
                                                                    polygons.add(new PolygonWithHoles(outline, holes));
                                                                }
                                                            }
                                                            if (!polygons.isEmpty()) {
                                                                // vertices receives each polygon's final outline in
                                                                // turn; indices holds triangles as triples into that
                                                                // shared list and doubles from 96 entries whenever
                                                                // the next triangle would not fit.
                                                                ArrayList vertices = new ArrayList<>();
                                                                int[] indices = new int[96];
                                                                int polygonCount = polygons.size();
                                                                int pi = 0;
                                                                int indexCount = 0;
                                                                while (true) {
                                                                    if (pi < polygonCount) {
                                                                        PolygonWithHoles polygon = (PolygonWithHoles) polygons.get(pi);
                                                                        pi++;
                                                                        List outline = polygon.outer;
                                                                        ArrayList holes = polygon.holes;
                                                                        // Join each hole into the outline through a bridge edge from its rightmost point.
                                                                        bridge: {
                                                                            // Holes are spliced one at a time, in the order
                                                                            // given by ComparatorFactory(2), into the outline
                                                                            // built so far, so a later hole can bridge to
                                                                            // vertices of an earlier one.
                                                                            if (!holes.isEmpty()) {
                                                                                ArrayList merged = new ArrayList<>(outline);
                                                                                Iterator holeIt = CollectionsKt.sortedWith(holes, new ComparatorFactory(2))
                                                                                        .iterator();
                                                                                do {
                                                                                    if (!holeIt.hasNext()) {
                                                                                        outline = merged;
                                                                                        break bridge;
                                                                                    }
                                                                                    List hole = (List) holeIt.next();
                                                                                    int holeSize = hole.size();
                                                                                    // The anchor is the hole vertex with the largest x;
                                                                                    // on a tie the first such vertex wins because the
                                                                                    // comparison is strict.
                                                                                    int rightmost = 0;
                                                                                    for (int k = 0; k < holeSize; k++) {
                                                                                        if (((Point2) hole.get(k)).x > ((Point2) hole.get(rightmost)).x) {
                                                                                            rightmost = k;
                                                                                        }
                                                                                    }
                                                                                    Point2 anchor = (Point2) hole.get(rightmost);
                                                                                    int mergedSize = merged.size();
                                                                                    double hitX = Double.MAX_VALUE;
                                                                                    int hitIndex = -1;
                                                                                    int next;
                                                                                    // Casts a ray from the anchor towards larger x and
                                                                                    // finds the nearest edge of the merged outline it
                                                                                    // crosses; an edge counts when its ends lie on
                                                                                    // different sides of the anchor's y, a vertex
                                                                                    // exactly at that y counting as not above.
                                                                                    for (int k = 0; k < mergedSize; k = next) {
                                                                                        Point2 edgeStart = (Point2) merged.get(k);
                                                                                        next = k + 1;
                                                                                        Point2 edgeEnd = (Point2) merged.get(next % merged.size());
                                                                                        double startY = edgeStart.y;
                                                                                        double anchorY = anchor.y;
                                                                                        boolean startAbove = startY > anchorY;
                                                                                        double endY = edgeEnd.y;
                                                                                        boolean endAbove = endY > anchorY;
                                                                                        if (startAbove != endAbove) {
                                                                                            double startX = edgeStart.x;
                                                                                            double endX = edgeEnd.x;
                                                                                            // x is where the edge meets the anchor's horizontal
                                                                                            // line; only crossings at or right of the anchor and
                                                                                            // left of the best one so far are kept.
                                                                                            double x = MathUtils.interpolate(endX, startX,
                                                                                                    (anchorY - startY) / (endY - startY), startX);
                                                                                            if (!(x < anchor.x) && !(x >= hitX)) {
                                                                                                // Of the crossed edge's two ends, the one with
                                                                                                // larger x becomes the candidate bridge vertex.
                                                                                                hitIndex = startX > endX ? k : next % merged.size();
                                                                                                hitX = x;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    Integer bridgeIndex;
                                                                                    // No crossing to the right means the hole cannot be
                                                                                    // bridged, which ends the merge with a null outline
                                                                                    // and sends the whole path to the fan.
                                                                                    if (hitIndex < 0) {
                                                                                        bridgeIndex = null;
                                                                                    } else {
                                                                                        Point2 hitVertex = (Point2) merged.get(hitIndex);
                                                                                        double anchorY = anchor.y;
                                                                                        double anchorX = anchor.x;
                                                                                        Point2 hitPoint = new Point2(hitX, anchorY);
                                                                                        // Other vertices inside the triangle formed by the
                                                                                        // anchor, the ray hit and the candidate could block
                                                                                        // a straight bridge. Among those with a crossProduct
                                                                                        // of their neighbours at most zero and an x above
                                                                                        // the anchor's and no greater than the hit's, the
                                                                                        // one with the smallest |dy| / dx from the anchor is
                                                                                        // chosen. One 1 above and 4 to the right gives 0.25
                                                                                        // and beats one 1 above and 2 to the right at 0.5.
                                                                                        int candidateCount = merged.size();
                                                                                        int best = hitIndex;
                                                                                        double bestSlope = Double.MAX_VALUE;
                                                                                        for (int k = 0; k < candidateCount; k++) {
                                                                                            if (k != hitIndex) {
                                                                                                Point2 candidate = (Point2) merged.get(k);
                                                                                                double candidateX = candidate.x;
                                                                                                if (!(candidateX <= anchorX) && !(candidateX > hitX)
                                                                                                        && AppUtils.isPointInTriangle(candidate, anchor, hitPoint, hitVertex)) {
                                                                                                    int count = merged.size();
                                                                                                    if (RenderHelpers.crossProduct((Point2) merged.get((k + count - 1) % count),
                                                                                                            (Point2) merged.get(k),
                                                                                                            (Point2) merged.get((k + 1) % count)) <= 0.0) {
                                                                                                        double slope = Math.abs(candidate.y - anchor.y)
                                                                                                                / (candidate.x - anchorX);
                                                                                                        if (slope < bestSlope) {
                                                                                                            bestSlope = slope;
                                                                                                            best = k;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        bridgeIndex = best;
                                                                                    }
                                                                                    // The splice walks the outline up to the bridge
                                                                                    // vertex, goes round the whole hole from its anchor,
                                                                                    // returns to the anchor and the bridge vertex, then
                                                                                    // finishes the outline. Outline O0..O3 bridged at O1
                                                                                    // with hole H0..H2 anchored at H1 gives O0, O1, H1,
                                                                                    // H2, H0, H1, O1, O2, O3.
                                                                                    if (bridgeIndex != null) {
                                                                                        int index = bridgeIndex;
                                                                                        int mergedCount = merged.size();
                                                                                        ArrayList bridged = new ArrayList<>(hole.size() + mergedCount + 2);
                                                                                        if (index >= 0) {
                                                                                            int k = 0;
                                                                                            while (true) {
                                                                                                bridged.add(merged.get(k));
                                                                                                if (k == index) {
                                                                                                    break;
                                                                                                }
                                                                                                k++;
                                                                                            }
                                                                                        }
                                                                                        int holeCount = hole.size();
                                                                                        for (int k = 0; k < holeCount; k++) {
                                                                                            bridged.add(hole.get((rightmost + k) % hole.size()));
                                                                                        }
                                                                                        bridged.add(anchor);
                                                                                        bridged.add(merged.get(index));
                                                                                        index++;
                                                                                        int total = merged.size();
                                                                                        for (; index < total; index++) {
                                                                                            bridged.add(merged.get(index));
                                                                                        }
                                                                                        merged = bridged;
                                                                                    } else {
                                                                                        merged = null;
                                                                                    }
                                                                                } while (merged != null);
                                                                                // Reached only when a bridge could not be found; the
                                                                                // null outline stops triangulation for every polygon
                                                                                // of this path.
                                                                                outline = null;
                                                                            }
                                                                        }
                                                                        // An outline of more than 2048 points, after
                                                                        // bridging, is not ear-clipped, and the whole path
                                                                        // then falls back to the fan.
                                                                        if (outline == null || outline.size() > 2048) {
                                                                            break;
                                                                        }
                                                                        // base shifts this polygon's local indices into the
                                                                        // shared vertices list.
                                                                        int base = vertices.size();
                                                                        vertices.addAll(outline);
                                                                        int remaining = outline.size();
                                                                        boolean done;
                                                                        if (remaining >= 3) {
                                                                            // Ear clipping over a doubly linked ring of vertex indices.
                                                                            int[] prevIndex = new int[remaining];
                                                                            for (int k = 0; k < remaining; k++) {
                                                                                prevIndex[k] = (k + remaining - 1) % remaining;
                                                                            }
                                                                            int[] nextIndex = new int[remaining];
                                                                            int following;
                                                                            for (int k = 0; k < remaining; k = following) {
                                                                                following = k + 1;
                                                                                nextIndex[k] = following % remaining;
                                                                            }
                                                                            int current = 0;
                                                                            earLoop: while (true) {
                                                                                int attempts = 0;
                                                                                do {
                                                                                    // With three vertices left, the remainder is one
                                                                                    // triangle, emitted as previous, current and next.
                                                                                    if (remaining <= 3) {
                                                                                        int first = base + prevIndex[current];
                                                                                        int second = base + current;
                                                                                        int third = base + nextIndex[current];
                                                                                        int end = indexCount + 3;
                                                                                        if (end > indices.length) {
                                                                                            indices = Arrays.copyOf(indices, indices.length * 2);
                                                                                        }
                                                                                        indices[indexCount] = first;
                                                                                        indices[indexCount + 1] = second;
                                                                                        indices[indexCount + 2] = third;
                                                                                        indexCount = end;
                                                                                        done = true;
                                                                                        break earLoop;
                                                                                    }
                                                                                    Point2 a = (Point2) outline.get(prevIndex[current]);
                                                                                    Point2 b = (Point2) outline.get(current);
                                                                                    Point2 cc = (Point2) outline.get(nextIndex[current]);
                                                                                    // A corner counts as convex only when the
                                                                                    // crossProduct of previous, current and next is
                                                                                    // positive; flat and reflex corners are skipped.
                                                                                    if (!(RenderHelpers.crossProduct(a, b, cc) <= 0.0)) {
                                                                                        // Scans the remaining vertices other than the
                                                                                        // corner's three, starting just after next; a vertex
                                                                                        // with a non-positive crossProduct of its neighbours
                                                                                        // that lies inside the candidate triangle blocks the
                                                                                        // ear.
                                                                                        int k = nextIndex[nextIndex[current]];
                                                                                        int checks = remaining - 3;
                                                                                        while (true) {
                                                                                            int checksLeft = checks - 1;
                                                                                            // No blocking vertex: emit the ear, unlink current
                                                                                            // and move on to its successor. For a convex square
                                                                                            // 0, 1, 2, 3 starting at 0 this emits 3, 0, 1, and
                                                                                            // then, with three left, 3, 1, 2.
                                                                                            if (checks <= 0) {
                                                                                                int first = base + prevIndex[current];
                                                                                                int second = base + current;
                                                                                                int third = base + nextIndex[current];
                                                                                                int end = indexCount + 3;
                                                                                                if (end > indices.length) {
                                                                                                    indices = Arrays.copyOf(indices, indices.length * 2);
                                                                                                }
                                                                                                indices[indexCount] = first;
                                                                                                indices[indexCount + 1] = second;
                                                                                                indices[indexCount + 2] = third;
                                                                                                // Both neighbours are relinked so the ring skips
                                                                                                // current; its own stale links are never visited
                                                                                                // again.
                                                                                                nextIndex[prevIndex[current]] = nextIndex[current];
                                                                                                prevIndex[nextIndex[current]] = prevIndex[current];
                                                                                                current = nextIndex[current];
                                                                                                remaining--;
                                                                                                indexCount = end;
                                                                                                continue earLoop;
                                                                                            }
                                                                                            Point2 candidate = (Point2) outline.get(k);
                                                                                            if (RenderHelpers.crossProduct((Point2) outline.get(prevIndex[k]), candidate,
                                                                                                    (Point2) outline.get(nextIndex[k])) <= 0.0
                                                                                                    && AppUtils.isPointInTriangle(candidate, a, b, cc)) {
                                                                                                break;
                                                                                            }
                                                                                            k = nextIndex[k];
                                                                                            checks = checksLeft;
                                                                                        }
                                                                                    }
                                                                                    // Not an ear: try the next vertex. attempts resets
                                                                                    // after every cut, and once remaining plus one
                                                                                    // vertices fail in a row, ear clipping gives up with
                                                                                    // done false.
                                                                                    current = nextIndex[current];
                                                                                } while (++attempts <= remaining);
                                                                                done = false;
                                                                                break;
                                                                            }
                                                                        } else {
                                                                            done = false;
                                                                        }
                                                                        // A finished polygon moves on to the next one; a
                                                                        // failed one falls through to the null
                                                                        // triangulation.
                                                                        if (done) {
                                                                            continue;
                                                                        }
                                                                    } else if (indexCount != 0) {
                                                                        // All polygons done: the index array is trimmed to
                                                                        // its used length; if no triangle was produced at
                                                                        // all, the result is null instead.
                                                                        int[] trimmed = Arrays.copyOf(indices, indexCount);
                                                                        triangulation = new Tuple(vertices, trimmed);
                                                                        break triangulate;
                                                                    }
                                                                    triangulation = null;
                                                                    break triangulate;
                                                                }
                                                            }
                                                        }
                                                        triangulation = null;
                                                    }
                                                    if (triangulation != null) {
                                                        // The Tuple's first part is the shared vertex list
                                                        // and its second part the flat triangle index array
                                                        // built above.
                                                        int[] triangleIndices = (int[]) triangulation.second;
                                                        ArrayList points = (ArrayList) triangulation.first;
                                                        Mesh mesh;
                                                        // Shader fills are expanded triangle by triangle
                                                        // through addShadedTriangle, with a colour computed
                                                        // at each corner by colorAt; the buffers start at 48
                                                        // positions and 24 colours, or larger in step with
                                                        // the index count.
                                                        if (shader != null) {
                                                            int length = triangleIndices.length;
                                                            ColorVertexBuffer buffer = new ColorVertexBuffer();
                                                            buffer.positions = new double[Math.max(48, length * 2)];
                                                            buffer.colors = new int[Math.max(24, length)];
                                                            // Indices are read in triples; each corner of a
                                                            // triangle gets its own colour.
                                                            for (int k = 0; k < triangleIndices.length; k += 3) {
                                                                Point2 p0 = (Point2) points.get(triangleIndices[k]);
                                                                Point2 p1 = (Point2) points.get(triangleIndices[k + 1]);
                                                                Point2 p2 = (Point2) points.get(triangleIndices[k + 2]);
                                                                RenderHelpers.addShadedTriangle(buffer, shader, p0, p1, p2, shader.colorAt(p0),
                                                                        shader.colorAt(p1), shader.colorAt(p2), 0);
                                                            }
                                                            // Only buffer.count vertices are used: positions are
                                                            // trimmed to two doubles per vertex, texture
                                                            // coordinates are all zero, the vertex order is
                                                            // 0..count-1, and colours are trimmed to one int per
                                                            // vertex.
                                                            double[] positions = Arrays.copyOf((double[]) buffer.positions, buffer.count * 2);
                                                            int count = buffer.count;
                                                            double[] texCoords = new double[count * 2];
                                                            int[] vertexOrder = new int[count];
                                                            for (int k = 0; k < count; k++) {
                                                                vertexOrder[k] = k;
                                                            }
                                                            int[] colors = Arrays.copyOf((int[]) buffer.colors, buffer.count);
                                                            mesh = new Mesh(positions, texCoords, vertexOrder, colors);
                                                        } else {
                                                            // Solid fills keep the shared indexed vertices: each
                                                            // point is added with zero texture coordinates and
                                                            // each index triple becomes one triangle.
                                                            int pointCount = points.size();
                                                            int length = triangleIndices.length;
                                                            MeshBuilder builder = new MeshBuilder(pointCount, length);
                                                            int vertexCount = points.size();
                                                            int k = 0;
                                                            while (k < vertexCount) {
                                                                Point2 point = (Point2) points.get(k);
                                                                k++;
                                                                builder.addVertex(point.x, point.y, 0.0, 0.0);
                                                            }
                                                            for (int t = 0; t < triangleIndices.length; t += 3) {
                                                                builder.addTriangle(triangleIndices[t], triangleIndices[t + 1],
                                                                        triangleIndices[t + 2]);
                                                            }
                                                            if (builder.isEmpty()) {
                                                                fillMesh = null;
                                                                break fillBlock;
                                                            }
                                                            mesh = builder.build();
                                                        }
                                                        // A non-empty ear-clipped mesh, shaded or solid, is
                                                        // drawn with InkPass.OPAQUE, unlike the fan below.
                                                        if (!mesh.isEmpty()) {
                                                            fillMesh = new MeshPaint(mesh, color, InkPass.OPAQUE, null);
                                                        } else {
                                                            fillMesh = null;
                                                        }
                                                    } else {
                                                        // Triangle fan over every ring from one shared vertex; the even-odd pass resolves overlaps.
                                                        MeshBuilder builder = new MeshBuilder(64, 96);
                                                        // The fan centre is the first point of the first
                                                        // fill ring; fillRings is not empty here because the
                                                        // fill block starts by checking it, and every ring
                                                        // in it has at least three points.
                                                        Point2 origin = (Point2) ((List) fillRings.get(0)).get(0);
                                                        int fanCenter = builder.addVertex(origin.x, origin.y, 0.0, 0.0);
                                                        int ringCount = fillRings.size();
                                                        int r = 0;
                                                        while (r < ringCount) {
                                                            List ring = (List) fillRings.get(r);
                                                            r++;
                                                            // Each ring adds its points in order, and each step
                                                            // forms one triangle with the centre, plus the
                                                            // closing triangle back to the ring's first vertex
                                                            // after the loop.
                                                            int firstVertex = MeshBuilder.addPoint(builder, ((Point2) ring.get(0)).x,
                                                                    ((Point2) ring.get(0)).y);
                                                            int pointCount = ring.size();
                                                            int previousVertex = firstVertex;
                                                            int k = 1;
                                                            while (k < pointCount) {
                                                                int vertex = MeshBuilder.addPoint(builder, ((Point2) ring.get(k)).x,
                                                                        ((Point2) ring.get(k)).y);
                                                                // Triangle from the centre across one ring edge;
                                                                // consecutive points give consecutive edges.
                                                                builder.addTriangle(fanCenter, previousVertex, vertex);
                                                                k++;
                                                                previousVertex = vertex;
                                                            }
                                                            builder.addTriangle(fanCenter, previousVertex, firstVertex);
                                                        }
                                                        if (builder.isEmpty()) {
                                                            fillMesh = null;
                                                        } else {
                                                            Mesh mesh = builder.build();
                                                            // Fan triangles overlap and can cover area outside
                                                            // the rings, so this mesh uses InkPass.EVEN_ODD
                                                            // rather than OPAQUE.
                                                            fillMesh = new MeshPaint(mesh, color, InkPass.EVEN_ODD, null);
                                                        }
                                                    }
                                                } else {
                                                    fillMesh = null;
                                                }
                                            } else {
                                                fillMesh = null;
                                            }
                                        }
                                        if (fillMesh != null) {
                                            outList.add(fillMesh);
                                            // The vertex count is half the length of the position
                                            // array, two doubles per vertex.
                                            vertexTotal += fillMesh.mesh.positions.length / 2;
                                        }
                                    }
                                    PaintSpec stroke = path.stroke;
                                    if (stroke != null) {
                                        // Strokes use the clipped or unclipped runs whatever
                                        // happened to the fill, with the path's stroke style and
                                        // strokeScale; a null result adds nothing.
                                        MeshPaint strokeMesh = BelvalinHelpers.buildStrokeMesh(strokeRuns, stroke, path.strokeStyle,
                                                strokeScale);
                                        if (strokeMesh != null) {
                                            outList.add(strokeMesh);
                                            vertexTotal += strokeMesh.mesh.positions.length / 2;
                                        }
                                    }
                                    // The ceiling is checked after each path that produced output,
                                    // so the path that crosses 800000 is still kept and only the
                                    // paths after it are dropped.
                                    if (vertexTotal >= 4000000 / 5) {
                                        break;
                                    }
                                }
                            }
                        }
                        paints = outList;
                    } else {
                        paints = emptyList;
                    }
                } else {
                    paints = emptyList;
                }
            } else {
                paints = emptyList;
            }
        }
        // Elapsed time in milliseconds, from the nanosecond clock.
        double elapsedMs = (System.nanoTime() - buildStartTime) / 1.0E6;
        Iterator iterator = paints.iterator();
        // Recounts the vertices in the final list, so the warning appears whenever the kept meshes
        // reach the ceiling, even when the last path was the one that crossed it.
        int vertexTotal = 0;
        while (iterator.hasNext()) {
            vertexTotal += ((MeshPaint) iterator.next()).mesh.positions.length / 2;
        }
        if (vertexTotal >= 4000000 / 5) {
            Log.w("InfiniteEditor", "svg drawn only as far as the 800000 vertex ceiling: " + source.source.file.getPath());
        }
        // The result is not applied here: a DeferredUpdateTask carrying the host, the item, the
        // request id, the meshes, the timing and clipRect is handed to canvasView.post.
        host.canvasView.post(new DeferredUpdateTask(host, source, requestId, paints, elapsedMs, clipRect));
    }
}
