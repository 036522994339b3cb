/*
 * Holds one ink stroke as float sample offsets from a double origin and turns those samples into a
 * filled outline used for drawing, bounds and hit tests. While a stroke is being drawn,
 * appendSample feeds each point to a StrokeBuilder, and that builder then serves the outline and
 * bounds. Otherwise buildOutline smooths the samples, finds tangents, gives each point a width
 * from pressure, direction, speed and taper, and caches the result. Methods that change the
 * samples also clear or shift the cached outline and bounds, mostly through invalidateCaches,
 * which also drops the builder. Eraser cuts and snapshots copy the sample arrays trimmed to the
 * sample count.
 */
package app.notes.model;

import app.curve.CurveMath;
import app.curve.PackedPath;
import app.curve.Sample;
import app.curve.StrokeBuilder;
import app.util.MathUtils;
import com.belvalin.core.pal.BlendMode;
import com.belvalin.core.pal.FillRule;
import com.belvalin.core.tools.Tool;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import drawing.Canvas2;
import drawing.StrokeStyle;
import java.util.Collections;
import app.notes.model.StrokeState;
import kotlin.collections.ArraysKt;
import tools.config.ToolConfig;

/**
 * A stroke on the canvas; the samples field is the source of truth, and the builder, outline and
 * bounds fields are caches derived from it.
 */
public final class InkStroke implements CanvasItem {
    public final Tool tool;
    /**
     * Not final: transform swaps in a scaled copy, and restoreSnapshot puts back the saved one.
     */
    public ToolConfig config;
    /**
     * Passed to the builder and to the speed factor as its peak width, next to the config's own
     * base width.
     */
    public final double width;
    /**
     * Raw strokes keep their positions unsmoothed, never get a streaming builder, and are
     * hit-tested against their segments instead of their points.
     */
    public final boolean raw;
    public final double smoothing;

    /** Samples: absolute origin plus float offsets; the arrays may be
     *  longer than the sample count. */
    public volatile StrokeData samples;

    /** Finished strokes get no streaming builder, and the outline
     *  treats their ends as final. */
    public boolean finished;

    /** Streaming builder while the stroke is being drawn. */
    public volatile StrokeBuilder ribbon;

    /**
     * Outline built from the samples when no builder exists; null means it must be rebuilt.
     */
    public volatile PackedPath outlineCache;
    /**
     * Box around the sample points alone, filled lazily by getSampleBounds.
     */
    public Rect2 sampleBounds;
    /**
     * Box around the outline, filled by getBounds or copied from the builder by flushRibbon.
     */
    public Rect2 outlineBounds;
    /**
     * Holds the selection state through setSelected and isSelected.
     */
    public boolean closed;

    public InkStroke(
        Tool tool,
        ToolConfig config,
        List samples,
        double width /* = 1.0 */,
        boolean raw /* = false */,
        double smoothing /* = 1.0 */
    ) {
        this.tool = tool;
        this.config = config;
        this.width = width;
        this.raw = raw;
        this.smoothing = smoothing;
        // Start empty so that replaceSamples, or an empty list, leaves a valid StrokeData behind.
        this.samples = StrokeData.EMPTY;
        if (!samples.isEmpty()) replaceSamples(samples);
        // Set after the samples are stored, so strokes built here always count as finished and
        // have no builder.
        finished = true;
    }

    /** Empty stroke; bits 0x8, 0x10 and 0x20 of [defaults] select the
     *  default width, raw flag and smoothing. */
    public InkStroke(Tool tool, ToolConfig config, double width, boolean raw, double smoothing, int defaults) {
        // Example: defaults 0x18 gives width 1.0 and raw false but keeps the passed smoothing.
        this(tool, config, Collections.EMPTY_LIST,
            (defaults & 8) != 0 ? 1.0 : width,
            (defaults & 0x10) != 0 ? false : raw,
            (defaults & 0x20) != 0 ? 1.0 : smoothing);
    }

    /** Invalidates caches only when the value actually changes. */
    public final void setFinished(boolean value) {
        if (finished == value) return;
        finished = value;
        // Also drops the builder, so finishing a stroke rebuilds its outline from the samples,
        // with final ends.
        invalidateCaches();
    }

    /** Replaces the samples with a new point list and drops every
     *  cached shape. */
    public final void replaceSamples(List list) {
        int size = list.size();
        if (size == 0) {
            samples = StrokeData.EMPTY;
            invalidateCaches();
            return;
        }
        // Times are kept only when some sample has a nonzero time.
        boolean varyingTimes = false;
        for (int i = 0; i < size; i++) {
            if (((Sample)(list.get(i))).getT() != 0) {
                varyingTimes = true;
                break;
            }
        }
        Sample first = (Sample)(list.get(0));
        // The first sample becomes the origin; for example, a point at (10000.25, 5000.5) with
        // that origin is stored as offsets (0.25, 0.5), which keeps float precision near the
        // stroke.
        double originX = first.getX();
        double originY = first.getY();
        float[] offsetsX = new float[size];
        float[] offsetsY = new float[size];
        float[] pressures = new float[size];
        float[] times = varyingTimes ? new float[size] : null;
        for (int i = 0; i < size; i++) {
            Sample s = (Sample)(list.get(i));
            offsetsX[i] = (float)(s.getX() - originX);
            offsetsY[i] = (float)(s.getY() - originY);
            pressures[i] = (float)(s.getPressure());
            if (times != null) times[i] = (float)(s.getT());
        }
        // The arrays are exactly size long here, so count matches their length.
        samples = new StrokeData(originX, originY, offsetsX, offsetsY, pressures, times, size);
        invalidateCaches();
    }

    /**
     * Replaces the samples directly from double columns — every slice
     * must hold at least [count] entries; only the prefix is read.
     * Times are kept only when some of them is nonzero.
     */
    public final void replaceSampleArrays(
        double[] xs,
        double[] ys,
        double[] pressures,
        double[] times,
        int count
    ) {
        if (count == 0) {
            samples = StrokeData.EMPTY;
            invalidateCaches();
            return;
        }
        boolean varyingTimes = false;
        // A null times array leaves varyingTimes false, so no times are stored at all.
        if (times != null) {
            for (int i = 0; i < count; i++) {
                double value = times[i];
                if (value != 0) {
                    varyingTimes = true;
                    break;
                }
            }
        }
        // As in replaceSamples, the first point becomes the origin and the others are stored
        // relative to it.
        double originX = xs[0];
        double originY = ys[0];
        float[] offsetsX = new float[count];
        float[] offsetsY = new float[count];
        float[] outPressures = new float[count];
        float[] outTimes = varyingTimes ? new float[count] : null;
        for (int i = 0; i < count; i++) {
            offsetsX[i] = (float)(xs[i] - originX);
            offsetsY[i] = (float)(ys[i] - originY);
            outPressures[i] = (float) pressures[i];
            if (outTimes != null) outTimes[i] = (float)(times[i]);
        }
        samples = new StrokeData(originX, originY, offsetsX, offsetsY, outPressures, outTimes, count);
        invalidateCaches();
    }

    /** Cuts the samples back to the first point, then appends [sample]. */
    public final void restartWith(Sample sample) {
        StrokeData head = samples;
        // Arrays of length 2 with a count of 1 keep the first point and leave room for
        // appendSample to write index 1 without growing.
        if (head.count() > 1) {
            samples = new StrokeData(
                head.originX(),
                head.originY(),
                Arrays.copyOf(head.offsetsX(), 2),
                Arrays.copyOf(head.offsetsY(), 2),
                Arrays.copyOf(head.pressures(), 2),
                head.times() != null ? Arrays.copyOf(head.times(), 2) : null,
                1);
        }
        appendSample(sample);
    }

    /**
     * Appends one sample, growing the arrays as needed, and feeds it to
     * the streaming builder, creating that builder when the stroke is
     * unfinished, untapered and not raw.
     */
    public final void appendSample(Sample sample) {
        StrokeData data = samples;
        int oldCount = data.count();

        // First point seeds the absolute base; every offset stays
        // relative to it.
        double baseX = oldCount == 0 ? sample.getX() : data.originX();
        double baseY = oldCount == 0 ? sample.getY() : data.originY();
        float[] ox = data.offsetsX();
        float[] oy = data.offsetsY();
        float[] op = data.pressures();
        float[] ot = data.times();

        // Geometric capacity doubling.
        if (ox.length < oldCount + 1) {
            // Example: empty arrays grow to 32; arrays of length 32 holding 32 samples grow to 64.
            // When there is room, the existing arrays are written in place and shared with the
            // previous StrokeData.
            int newCapacity = ox.length == 0 ? 32 : ox.length;
            while (newCapacity < oldCount + 1) newCapacity *= 2;
            ox = Arrays.copyOf(ox, newCapacity);
            oy = Arrays.copyOf(oy, newCapacity);
            op = Arrays.copyOf(op, newCapacity);
            if (ot != null) ot = Arrays.copyOf(ot, newCapacity);
        }
        // The first nonzero time creates the times column at full capacity; earlier samples keep
        // time 0 there.
        if (sample.getT() != 0 && ot == null) {
            ot = new float[ox.length];
        }
        ox[oldCount] = (float)(sample.getX() - baseX);
        oy[oldCount] = (float)(sample.getY() - baseY);
        op[oldCount] = (float) sample.getPressure();
        if (ot != null) ot[oldCount] = (float)(sample.getT());

        // The new StrokeData is published only after the new slot is written.
        samples = new StrokeData(baseX, baseY, ox, oy, op, ot, oldCount + 1);

        StrokeBuilder builder = ribbon;
        if (builder == null) {
            // The builder is only made on the first append that finds none, while the stroke is
            // unfinished, taper is off and the stroke is not raw; otherwise appends only store
            // samples.
            if (!finished && !config.getTaperEnabled() && !raw) {
                builder = new StrokeBuilder(
                    config.getBaseWidth(),
                    config.getPressureEnabled(),
                    config.getPressureMinFactor(),
                    config.getDirectionStrength(),
                    config.getSpeedStrength(),
                    width,
                    !raw,
                    tool == Tool.PEN || tool == Tool.HIGHLIGHTER,
                    smoothing);
                // Replay the earlier points (all but the one just added).
                StrokeData replay = samples;
                // The newest sample is left out here because it is added after this block, whether
                // the builder is new or old.
                int replayCount = replay.count() - 1;
                for (int replayIndex = 0; replayIndex < replayCount; replayIndex++) {
                    builder.addPoint(
                        replay.originX() + replay.offsetsX()[replayIndex],
                        replay.originY() + replay.offsetsY()[replayIndex],
                        replay.pressures()[replayIndex],
                        replay.times() != null ? replay.times()[replayIndex] : 0);
                }
                ribbon = builder;
            }
        }
        // With no builder, every cache is dropped as for any other sample change.
        if (builder == null) {
            invalidateCaches();
            return;
        }
        StrokeData current = samples;
        builder.addPoint(
            current.originX() + current.offsetsX()[oldCount],
            current.originY() + current.offsetsY()[oldCount],
            current.pressures()[oldCount],
            current.times() != null ? current.times()[oldCount] : 0);
        // invalidateCaches is not called here because it would also null the builder just fed.
        outlineCache = null;
        sampleBounds = null;
        outlineBounds = null;
    }

    /**
     * Erases the samples within [radius] of (cx, cy).
     *
     * @return null if no sample was hit, else the remaining pieces as
     *     new strokes (raw strokes come back as an empty list when hit).
     */
    public final List splitAt(double cx, double cy, double radius) {
        StrokeData data = samples;
        if (data.count() == 0) return null;
        // Cheap box check first: a circle that misses the sample bounds cannot reach any sample.
        if (getSampleBounds().distanceTo(new Point2(cx, cy)) > radius) return null;

        if (raw) {
            // A hit raw stroke is erased whole, so no pieces come back.
            if (hitTest(cx, cy, radius)) return Collections.EMPTY_LIST;
            return null;
        }

        // Moving the circle center into offset space lets the loop compare floats from the arrays
        // without adding the origin each time.
        double relCx = cx - data.originX();
        double relCy = cy - data.originY();
        double radiusSquared = radius * radius;
        // segStart is the first index of the current run of kept samples, or -1 when no run is
        // open.
        List result = new ArrayList();
        int segStart = -1;
        boolean touched = false;

        int count = data.count();
        for (int i = 0; i < count; i++) {
            double dx = data.offsetsX()[i] - relCx;
            double dy = data.offsetsY()[i] - relCy;
            boolean vanish = (dx * dx + dy * dy) <= radiusSquared;
            // Example: with six samples where only samples 2 and 3 are inside the circle, the
            // pieces are [0, 2) and [4, 6).
            if (vanish) {
                touched = true;
                if (segStart >= 0) {
                    result.add(subStroke(data, segStart, i));
                    segStart = -1;
                }
            } else if (segStart < 0) {
                segStart = i;
            }
        }
        // Closes the run that reaches the last sample.
        if (segStart >= 0) {
            result.add(subStroke(data, segStart, data.count()));
        }
        // null tells the caller nothing changed; an empty list means every sample was erased.
        return touched ? result : null;
    }

    @Override
    public final void translate(double dx, double dy) {
        StrokeData data = samples;
        // Only the origin moves; the offset, pressure and time arrays are shared with the old
        // data.
        samples = new StrokeData(
            data.originX() + dx,
            data.originY() + dy,
            data.offsetsX(),
            data.offsetsY(),
            data.pressures(),
            data.times(),
            data.count());
        // The builder and outline hold absolute coordinates, so they are dropped, while the bounds
        // can simply be shifted.
        ribbon = null;
        outlineCache = null;
        sampleBounds = sampleBounds != null ? sampleBounds.translate(dx, dy) : null;
        outlineBounds = outlineBounds != null ? outlineBounds.translate(dx, dy) : null;
    }

    @Override
    public final void setSelected(boolean value) {
        closed = value;
    }

    /**
     * Restores the samples and config from a snapshot made by
     * [createSnapshot]; other snapshot types are ignored.
     */
    @Override
    public final void restoreSnapshot(SnapTarget snap) {
        if (!(snap instanceof StrokeSnapshotImpl)) return;
        StrokeSnapshotImpl s = (StrokeSnapshotImpl) snap;
        // The snapshot arrays were trimmed to the sample count in createSnapshot, so their length
        // serves as the count. Copying keeps the snapshot usable for a later restore.
        samples = new StrokeData(
            s.originX(), s.originY(),
            Arrays.copyOf(s.offsetsX(), s.offsetsX().length),
            Arrays.copyOf(s.offsetsY(), s.offsetsY().length),
            Arrays.copyOf(s.pressures(), s.pressures().length),
            s.times() != null ? Arrays.copyOf(s.times(), s.times().length) : null,
            s.offsetsX().length);
        config = s.config();
        invalidateCaches();
    }

    @Override
    public final boolean isSelected() {
        return closed;
    }

    /**
     * Returns the bounding box of the outline. While a streaming
     * builder exists, its bounds are returned.
     */
    @Override
    public final Rect2 getBounds() {
        StrokeBuilder builder = ribbon;
        // Builder bounds are returned without being cached, since they change with each appended
        // point.
        if (builder != null) return builder.getBounds();
        Rect2 cached = outlineBounds;
        if (cached != null) return cached;
        PackedPath path = buildOutline();
        // An outline without points falls back to the sample box, or to an empty box at 0,0 when
        // there are no samples.
        if (path.widths.length == 0) {
            Rect2 bounds = samples.count() == 0 ? new Rect2(0, 0, 0, 0) : getSampleBounds();
            outlineBounds = bounds;
            return bounds;
        }
        // Each center widened by its half width.
        double minX = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        int sc = path.widths.length;
        for (int i = 0; i < sc; i++) {
            double cx = path.getCenterX(i);
            double cy = path.getCenterY(i);
            // The widths are half widths, so each center reaches w on every side.
            double w = path.widths[i];
            double lx = cx - w;
            if (lx < minX) minX = lx;
            double hx = cx + w;
            if (hx > maxX) maxX = hx;
            double ly = cy - w;
            if (ly < minY) minY = ly;
            double hy = cy + w;
            if (hy > maxY) maxY = hy;
        }
        Rect2 mm = new Rect2(minX, minY, maxX - minX, maxY - minY);
        outlineBounds = mm;
        return mm;
    }

    @Override
    public final void draw(Canvas2 r) {
        PackedPath path = buildOutline();
        Color2 baseColor = getColor();
        int alpha = baseColor.alpha;
        // Dashed strokes draw the centerline as a dashed line at the base width; a single point is
        // filled instead, since a dash needs at least two points.
        if (tool == Tool.DASHED) {
            if (path.widths.length >= 2) {
                r.strokePath(path.centerline, new StrokeStyle(baseColor, /* width = */ config.getBaseWidth(),
                    /* roundCaps = */ false, /* dashed = */ true, config.getDashLength(), config.getDashGap(), /* phase = */ 0.0, 192));
            } else {
                r.fillPolygon(path.centerline, path.widths, baseColor);
            }
            return;
        }

        if (config.getNeon() && tool != Tool.HIGHLIGHTER) {
            // Example: strength 0.5 gives a core layer alpha of 0.21 and a middle layer alpha of
            // 0.425, at the widths described below.
            double st = MathUtils.clamp(config.getNeonStrength(), 0.0, 1.0);
            Color2 core = baseColor.withAlpha(/* alpha = */ 255);
            double coreAlphaScale = 0.0 + st * (0.42 - 0.0);
            drawLayer(r, path, core, getBaseWidth(), coreAlphaScale);
            // Middle glow width: with strength 0.5 and base width 2 this is (0.7 + 0.9) * 2 = 3.2;
            // results under 2.5 are raised to 2.5.
            double midW = (0.7 + st * 1.8) * config.getBaseWidth();
            if (midW < 2.5) midW = 2.5;
            drawLayer(r, path, core, midW, 0.0 + st * (0.85 - 0.0));
            // Lightly whitened stroke color, then a thin white center.
            double factor = MathUtils.clamp(0.1, 0.0, 1.0);
            // Each channel moves 10 percent toward 255; a red of 100 becomes 115.5 and is cut to
            // 115.
            double rr = core.red + (255 - core.red) * factor;
            double gg = core.green + (255 - core.green) * factor;
            double bb = core.blue + (255 - core.blue) * factor;
            r.fillPolygon(path.centerline, path.widths, new Color2((int) rr,
                (int) gg, (int) bb, core.alpha));
            float[] centerW = new float[path.widths.length];
            for (int i = 0; i < centerW.length; i++) {
                // The white center line is 30 percent of the outline's half width at each point.
                centerW[i] = (float)(path.widths[i] * 0.3);
            }
            r.fillPolygon(path.centerline, centerW, new Color2(255, 255, 255, 255));
            return;
        }

        if (alpha >= 255) {
            r.fillPolygon(path.centerline, path.widths, baseColor);
        } else {
            // A translucent stroke is painted opaque inside a layer that is composited at alpha /
            // 255 with the tool's blend mode, so places where the outline overlaps itself are not
            // drawn darker. The layer box is inflated by 2 around the bounds.
            r.beginLayer(getBounds().inflate(/* amount = */ 2.0), (alpha / 255.0), getBlendMode());
            r.fillPolygon(path.centerline, path.widths, baseColor.withAlpha(/* alpha = */ 255));
            r.endLayer();
        }
    }

    @Override
    public final SnapTarget createSnapshot() {
        StrokeData data = samples;
        double originX = data.originX();
        double originY = data.originY();
        // Trimming to the count drops the spare capacity that appendSample leaves, which
        // restoreSnapshot relies on.
        float[] offsetsX = Arrays.copyOf(data.offsetsX(), data.count());
        float[] offsetsY = Arrays.copyOf(data.offsetsY(), data.count());
        float[] pressures = Arrays.copyOf(data.pressures(), data.count());
        float[] times = data.times() != null ? Arrays.copyOf(data.times(), data.count()) : null;
        // The config reference is stored as is, not copied.
        ToolConfig snapCfg = config;
        return new StrokeSnapshotImpl(originX, originY, offsetsX, offsetsY, pressures, times, snapCfg);
    }

    @Override
    public final boolean hitTest(double cx, double cy, double radius) {
        StrokeData data = samples;
        if (data.count() == 0) return false;
        if (getSampleBounds().distanceTo(new Point2(cx, cy)) > radius) return false;
        if (!raw) {
            // Per-sample test in relative coordinates.
            double relCx = cx - data.originX();
            double relCy = cy - data.originY();
            double radiusSquared = radius * radius;
            int count = data.count();
            // Only the samples themselves are tested, so a gap between two samples that are both
            // farther than radius from the center counts as a miss.
            for (int i = 0; i < count; i++) {
                double dx = data.offsetsX()[i] - relCx;
                double dy = data.offsetsY()[i] - relCy;
                if ((dx * dx + dy * dy) <= radiusSquared) return true;
            }
            return false;
        }
        // Raw strokes are tested against their segments.
        Point2 p = new Point2(cx, cy);
        int count = data.count();
        // A lone point has no segment, so plain distance to it is used.
        if (count == 1) {
            Point2 s = new Point2(data.originX() + data.offsetsX()[0],
                data.originY() + data.offsetsY()[0]);
            return p.distanceTo(s) <= radius;
        }
        for (int i = 1; i < count; i++) {
            Point2 a = new Point2(data.originX() + data.offsetsX()[i - 1],
                data.originY() + data.offsetsY()[i - 1]);
            Point2 b = new Point2(data.originX() + data.offsetsX()[i],
                data.originY() + data.offsetsY()[i]);
            if (MathUtils.distanceToSegment(p, a, b) <= radius) return true;
        }
        return false;
    }

    @Override
    public final boolean contains2(Point2 p) {
        double px = p.x;
        double py = p.y;
        PackedPath path = buildOutline();
        int sc = path.widths.length;
        // Inside any of the round discs around the centers?
        for (int i = 0; i < sc; i++) {
            double r = path.widths[i];
            if (r <= 0) continue;
            double ddx = px - path.getCenterX(i);
            double ddy = py - path.getCenterY(i);
            if (ddx * ddx + ddy * ddy <= r * r) return true;
        }
        int nSec = path.widths.length;
        // The polygon test needs a closed outline with at least two centers; otherwise only the
        // discs count.
        if (!path.isClosed() || nSec < 2) return false;
        // Even-odd test against the closed outline polygon.
        boolean inside = false;
        // The polygon is leftSide forward followed by rightSide backward, 2 * nSec vertices. j
        // starts at the last vertex, so the closing edge is included.
        int polyLen = nSec * 2;
        int j = polyLen - 1;
        for (int i = 0; i < polyLen; i++) {
            float axf, bxf;
            if (i < nSec) { axf = path.leftSide[i * 2]; }
            else { int k = polyLen - 1 - i; axf = path.rightSide[k * 2]; }
            if (j < nSec) { bxf = path.leftSide[j * 2]; }
            else { int k = polyLen - 1 - j; bxf = path.rightSide[k * 2]; }
            double ay = path.getMirroredY(i, nSec);
            double ax = axf;
            double by = path.getMirroredY(j, nSec);
            double bx = bxf;
            // An edge counts when it spans the point's y and crosses that horizontal line to the
            // right of px; an odd number of such edges means the point is inside.
            if ((ay > py) != (by > py)
                && px < (bx - ax) * (py - ay) / (by - ay) + ax) {
                inside = !inside;
            }
            j = i;
        }
        return inside;
    }

    /**
     * Applies the affine transformation to all points in the stroke and
     * clears every cached shape.
     */
    @Override
    public final void transform(Transform m) {
        StrokeData data = samples;
        if (data.count() > 0) {
            // The transformed first point becomes the new origin, so the first offset stays 0 and
            // the others stay relative to it.
            Point2 baseT = m.apply(new Point2(
                data.originX() + data.offsetsX()[0],
                data.originY() + data.offsetsY()[0]));
            int tc = data.count();
            float[] toX = new float[tc];
            float[] toY = new float[tc];
            for (int i = 0; i < tc; i++) {
                Point2 p = m.apply(new Point2(
                    data.originX() + data.offsetsX()[i],
                    data.originY() + data.offsetsY()[i]));
                toX[i] = (float)(p.x - baseT.x);
                toY[i] = (float)(p.y - baseT.y);
            }
            // Pressures and times are not affected by geometry and are shared with the old data.
            samples = new StrokeData(baseT.x, baseT.y, toX, toY, data.pressures(), data.times(), data.count());
        }
        // Keep the visual width consistent with the transform's scale
        // (uniform-scale approximation).
        double factor = Math.sqrt(Math.abs(m.a * m.d - m.b * m.c));
        if (factor != 1.0) {
            // Base width, dash length and dash gap are multiplied by the factor, so a stroke
            // scaled by 2 draws twice as thick with dashes twice as long.
            config = ToolConfig.copy(config,
                /* baseWidth = */ config.getBaseWidth() * factor, false,
                0.0, 0.0, null, 0.0, false, 0.0, /* dashLength = */ config.getDashLength() * factor, /* dashGap = */ config.getDashGap() * factor, null, false, false, false, false, 0.0, null, 0.0, false, 1047038);
        }
        invalidateCaches();
    }

    @Override
    public final Rect2 getOuterBounds() {
        if (config.getNeon() && tool != Tool.HIGHLIGHTER) {
            // Neon glow reaches past the outline; example: a getBaseWidth of 6 inflates the bounds
            // by 16 on each side.
            double extra = 2 * getBaseWidth() + 4;
            return getBounds().inflate(extra);
        }
        return getBounds();
    }

    @Override
    public final Point2 getCenter() {
        StrokeData data = samples;
        int count = data.count();
        // Returns the origin point for a stroke with no samples.
        if (count == 0) return Point2.ORIGIN;
        double sx = 0.0;
        double sy = 0.0;
        // The offsets are averaged first and the origin is added once at the end, which gives the
        // mean of the absolute sample positions.
        for (int i = 0; i < count; i++) {
            sx += data.offsetsX()[i];
            sy += data.offsetsY()[i];
        }
        return new Point2(
            data.originX() + sx / data.count(),
            data.originY() + sy / data.count());
    }

    /** One piece of a splitAt cut: a fresh stroke over samples
     *  [from, to), offsets re-based to its own origin. */
    public final InkStroke subStroke(StrokeData source, int from, int to) {
        int count = to - from;
        // Passing an empty list makes a stroke with no samples and no caches; its samples are set
        // directly below.
        InkStroke stroke = new InkStroke(tool, config, Collections.EMPTY_LIST, width, raw, smoothing);
        // The first kept offset becomes the piece's origin; example: a source origin of (100, 50)
        // and an offset of (3, 4) at index from give an origin of (103, 54), with that sample
        // stored at offset 0.
        float baseOx = source.offsetsX()[from];
        float baseOy = source.offsetsY()[from];
        float[] offsetsX = new float[count];
        float[] offsetsY = new float[count];
        for (int i = 0; i < count; i++) {
            offsetsX[i] = source.offsetsX()[from + i] - baseOx;
            offsetsY[i] = source.offsetsY()[from + i] - baseOy;
        }
        // Checks to against the array length before the copy.
        ArraysKt.copyOfRangeToIndexCheck(to, source.pressures().length);
        float[] offsetsPressures = java.util.Arrays.copyOfRange(source.pressures(), from, to);
        float[] offsetsTimes = null;
        if (source.times() != null) {
            ArraysKt.copyOfRangeToIndexCheck(to, source.times().length);
            offsetsTimes = java.util.Arrays.copyOfRange(source.times(), from, to);
        }
        stroke.samples = new StrokeData(
            source.originX() + baseOx,
            source.originY() + baseOy,
            offsetsX, offsetsY, offsetsPressures, offsetsTimes, count);
        return stroke;
    }

    public final PackedPath buildOutline() {
        final float[] EMPTY_FLOAT_ARR = PackedPath.EMPTY;
        StrokeBuilder builder = ribbon;
        // While streaming, the outline comes from the builder and is cached on the builder, not in
        // outlineCache.
        if (builder != null) {
            PackedPath cachedPath = builder.getCachedPath();
            if (cachedPath != null) return cachedPath;

            int count = builder.getCount();
            if (count == 0) {
                cachedPath = PackedPath.EMPTY_PATH;
                builder.setCachedPath(cachedPath);
                return cachedPath;
            }

            // The builder arrays are trimmed to the point count, copying two floats per point for
            // the coordinate arrays and one for the widths.
            float[] center = Arrays.copyOf(builder.getCenterline(), count * 2);
            float[] widths = Arrays.copyOf(builder.getHalfWidths(), count);
            // A single point has no sides, only a center and a width.
            if (count == 1) {
                cachedPath = new PackedPath(center, widths, EMPTY_FLOAT_ARR, EMPTY_FLOAT_ARR);
            } else {
                float[] left = Arrays.copyOf(builder.getLeftEdge(), count * 2);
                float[] right = Arrays.copyOf(builder.getRightEdge(), count * 2);
                cachedPath = new PackedPath(center, widths, left, right);
            }
            builder.setCachedPath(cachedPath);
            return cachedPath;
        }
        PackedPath res = this.outlineCache;
        if (res != null) return res;

        // Absolute double coordinates for the outline math.
        StrokeData data = samples;
        int count = data.count();
        double[] absX = new double[count];
        double[] absY = new double[count];
        double[] absPressures = new double[count];
        for (int i = 0; i < count; i++) {
            absX[i] = data.originX() + data.offsetsX()[i];
            absY[i] = data.originY() + data.offsetsY()[i];
            absPressures[i] = data.pressures()[i];
        }
        double[] times = null;
        if (data.times() != null) {
            times = new double[count];
            for (int i = 0; i < count; i++) {
                times[i] = data.times()[i];
            }
        }
        int sn = count;
        double[] px = absX;
        double[] py = absY;
        double[] pp = absPressures;
        double inputWidth = config.getBaseWidth();
        boolean pressureEnabled = config.getPressureEnabled();
        double pressureMinFactor = config.getPressureMinFactor();
        double directionStrength = config.getDirectionStrength();
        double speedStrength = config.getSpeedStrength();
        boolean taperEnabled = config.getTaperEnabled();
        double taperMinFactor = config.getTaperMinFactor();
        double peakWidth = width;
        boolean pressureVariationTaper = (tool == Tool.PEN || tool == Tool.HIGHLIGHTER);
        boolean isFinished = finished;
        double s = smoothing;

        final int ZERO = CurveMath.ZERO;

        PackedPath newCache;

        if (sn == 0) {
            newCache = PackedPath.EMPTY_PATH;
        } else {
            // Stage 1: arc-length gaps (shared by every smoothing pass).
            double[] segLen = new double[sn];
            // segLen[0] stays 0; segLen[i] is the straight distance from point i - 1 to point i.
            for (int i = 1; i < sn; i++) {
                segLen[i] = Math.hypot(px[i] - px[i - 1], py[i] - py[i - 1]);
            }

            // Smoothing radius follows the smoothing setting; raw
            // strokes keep their points.
            double r = Math.max(s, 0.0) * 1.5;
            double[] sx = raw ? px : CurveMath.smoothSeries(px, segLen, r);
            double[] sy = raw ? py : CurveMath.smoothSeries(py, segLen, r);
            double[] sp = CurveMath.smoothSeries(pp, segLen, r);

            // Pen and highlighter: raise up to four samples at each end
            // to the pressure just inside them.
            if (pressureVariationTaper && pressureEnabled) {
                int n = sp.length;
                // Example: 6 samples give a band of 2, so samples 0 and 1 are raised to at least
                // sample 2's pressure, and samples 4 and 5 to at least sample 3's. Two samples
                // give a band of 0, and nothing changes.
                int band = Math.min(4, (n - 1) / 2);
                if (band >= 1) {
                    double front = sp[band];
                    for (int i = 0; i < band; i++) {
                        if (sp[i] < front) sp[i] = front;
                    }
                    double rear = sp[n - 1 - band];
                    for (int i = n - band; i < n; i++) {
                        if (sp[i] < rear) sp[i] = rear;
                    }
                }
            }

            if (sn == 1) {
                // A lone point gets a tilt of 1.5 once finished with
                // direction taper on, else 0.
                double tap = (isFinished && directionStrength > 0.0) ? 1.5 : 0.0;
                double w = CurveMath.computeWidth(inputWidth, pressureEnabled,
                    pressureMinFactor, directionStrength, sp[0], tap);
                float[] sCenters = { (float) sx[0], (float) sy[0] };
                float[] sWidths = { (float) w };
                newCache = new PackedPath(sCenters, sWidths, PackedPath.EMPTY, PackedPath.EMPTY);
            } else {
                // Stage 2: unit tangents; a near-zero step repeats the
                // previous tangent.
                double[] tx = new double[sn];
                double[] ty = new double[sn];
                double chX = 1.0;
                double chY = 0.0;
                for (int i = 0; i < sn; i++) {
                    double dx, dy;
                    if (i == 0) {
                        dx = sx[1] - sx[0];
                        dy = sy[1] - sy[0];
                    } else if (i == sn - 1) {
                        dx = sx[i] - sx[i - 1];
                        dy = sy[i] - sy[i - 1];
                    } else {
                        // Inner points use the central difference from i - 1 to i + 1, which
                        // follows the curve better than a one-sided step.
                        dx = sx[i + 1] - sx[i - 1];
                        dy = sy[i + 1] - sy[i - 1];
                    }
                    double len = Math.hypot(dx, dy);
                    if (len < 1e-6) {
                        tx[i] = chX;
                        ty[i] = chY;
                    } else {
                        tx[i] = dx / len;
                        ty[i] = dy / len;
                        chX = tx[i];
                        chY = ty[i];
                    }
                }

                // Segment and cumulative arc lengths along the smoothed
                // points, needed by direction and taper.
                boolean needsArc = directionStrength > 0.0 || taperEnabled;
                // When neither direction nor taper is on, the arc arrays are left empty and never
                // read.
                int an = needsArc ? sn : 0;
                double[] arcSegLen = new double[an];
                double[] cumArc = new double[an];
                if (needsArc) {
                    for (int i = 1; i < sn; i++) {
                        arcSegLen[i] = Math.hypot(sx[i] - sx[i - 1], sy[i] - sy[i - 1]);
                        cumArc[i] = cumArc[i - 1] + arcSegLen[i];
                    }
                }
                // Speed factor from the sample times.
                double[] speedTimes = null;
                // Speed needs sample times; without them speedTimes stays null and the speed
                // factor is skipped.
                if (speedStrength > 0.0 && times != null) {
                    int tn = times.length;
                    speedTimes = new double[tn];
                    for (int i = 0; i < tn; i++) {
                        speedTimes[i] = 1.0;
                    }
                    // When fewer than two times exist, or the last time is not after the first,
                    // every factor stays 1.0.
                    if (speedStrength > 0.0 && tn >= 2 && !((times[tn - 1] - times[0]) <= 0)) {
                        double[] timeCumArc = new double[tn];
                        for (int i = 1; i < tn; i++) {
                            // This arc length uses the unsmoothed gaps from stage 1.
                            timeCumArc[i] = timeCumArc[i - 1] + segLen[i];
                        }
                        int[] lohi = new int[2];
                        for (int i = 0; i < tn; i++) {
                            speedTimes[i] = CurveMath.taperFactor(times, timeCumArc, tn, i, lohi, speedStrength, peakWidth);
                        }
                    }
                }

                // End taper: width falls toward taperMinFactor along the
                // stroke, for strokes long enough.
                double[] taperPlan = null;
                if (taperEnabled) {
                    taperPlan = new double[an];
                    for (int i = 0; i < an; i++) {
                        taperPlan[i] = 1.0;
                    }
                    int ln = an;
                    if (ln >= 2) {
                        double endAccum = cumArc[ln - 1];
                        // Strokes shorter than eight times the smoothing keep a factor of 1;
                        // example: with smoothing 1, a stroke 5 units long gets no taper.
                        if (!(endAccum < Math.max(s, 0.0) * 8.0)) {
                            for (int i = 0; i < ln; i++) {
                                // The sigmoid argument runs from 1 at the first sample to 0 at the
                                // last.
                                taperPlan[i] = (taperMinFactor + (1.0 - taperMinFactor)
                                    * CurveMath.sigmoid((endAccum - cumArc[i]) / endAccum,
                                        CurveMath.LOG_RANGE));
                            }
                        }
                    }
                }

                // Direction factor: a fixed pivot tilt up to pIdx, then
                // eased toward each tangent's y component.
                double[] ny = null;
                if (directionStrength > 0.0) {
                    double dtLimit = Math.max(s, 0.0) * 8.0;
                    // Pivot: the chord to the first point past the
                    // window, else a fixed tilt over the whole stroke.
                    int pIdx = -1;
                    double pivotTy;
                    for (int i = 0; i < sn; i++) {
                        // cumArc[0] is 0, so a smoothing of 0 or less picks index 0; that chord
                        // has zero length, which gives a pivot of -1.
                        if (cumArc[i] >= dtLimit) {
                            pIdx = i;
                            break;
                        }
                    }
                    // When no point reaches the window, every point gets a fixed tilt: 1.5 for
                    // finished strokes, -1 while drawing.
                    if (pIdx < 0) {
                        pivotTy = isFinished ? 1.5 : -1.0;
                        pIdx = sn - 1;
                    } else {
                        double PivotX = sx[pIdx] - sx[0];
                        double PivotY = sy[pIdx] - sy[0];
                        double pivotLen = Math.hypot(PivotX, PivotY);
                        // pivotTy is the y part of the unit chord from the first point to the
                        // pivot point.
                        pivotTy = pivotLen < 1e-6 ? -1.0 : (PivotY / pivotLen);
                    }
                    double slopeA = Math.max(s, 0.0) * 8.0;
                    double slopeB = Math.max(s, 0.0) * 8.0;
                    ny = new double[sn];
                    double curNy = pivotTy;
                    for (int i = 0; i < sn; i++) {
                        if (i <= pIdx) {
                            ny[i] = pivotTy;
                            continue;
                        }
                        // Past the pivot the value moves from the previous one toward this point's
                        // tangent y, the step depending on the smoothed segment length and the two
                        // slopes.
                        curNy = CurveMath.approach(curNy, ty[i], i == 0 ? 0.0 : arcSegLen[i], slopeA, slopeB);
                        ny[i] = curNy;
                    }
                    // Finished strokes: over the last window the tilt
                    // never rises again.
                    if (isFinished) {
                        int last = sn - 1;
                        // recencyStart is the arc position where the last window of length dtLimit
                        // begins; rs becomes the first index at or past it, but never more than
                        // the last index.
                        double recencyStart = cumArc[last] - dtLimit;
                        int rs = 1;
                        while (rs < last && cumArc[rs] < recencyStart) rs++;
                        double carry = ny[rs - 1];
                        double span = cumArc[rs] - cumArc[rs - 1];
                        if (recencyStart > cumArc[rs - 1] && span > 1e-9) {
                            // carry is the tilt interpolated at recencyStart, between points rs -
                            // 1 and rs.
                            carry += (recencyStart - cumArc[rs - 1]) * (ny[rs] - carry) / span;
                        }
                        // From rs on the tilt can only stay or fall; example: carry 0.3 and tilts
                        // 0.2, 0.5, 0.1 become 0.2, 0.2, 0.1.
                        for (int i = rs; i < sn; i++) {
                            if (ny[i] > carry) ny[i] = carry;
                            else carry = ny[i];
                        }
                    }
                }

                // Stage 3: final width after every factor — direction
                // and pressure and speed and taper.
                int oc = sn * 2;
                float[] lx = new float[oc];
                float[] sWidths = new float[sn];
                float[] rx = new float[oc], ry = new float[oc];
                for (int i = 0; i < sn; i++) {
                    // Direction tilts are clamped to [-1, 1.5].
                    double tummyFlop = ny != null ? MathUtils.clamp(ny[i], -1.0, 1.5) : ty[i];
                    double w = CurveMath.computeWidth(inputWidth, pressureEnabled,
                        pressureMinFactor, directionStrength, sp[i], tummyFlop);

                    if (speedTimes != null) w *= speedTimes[i];
                    if (taperPlan != null) w *= taperPlan[i];

                    // writeQuad stores slot i of the four output arrays from the smoothed point,
                    // its tangent and the final width w.
                    CurveMath.writeQuad(lx, sWidths, rx, ry, i, sx[i], sy[i], tx[i], ty[i], w);
                }

                newCache = new PackedPath(lx, sWidths, rx, ry);
            }
        }
        // Stored only in this branch; the builder branch above caches on the builder instead.
        outlineCache = newCache;
        return newCache;
    }

    public final BlendMode getBlendMode() {
        if (tool != Tool.HIGHLIGHTER) return BlendMode.SRC_OVER;
        // Highlighters blend by multiply, or by screen when the inverse option is set; other tools
        // paint normally.
        return config.getHighlighterInverse() ? BlendMode.SCREEN : BlendMode.MULTIPLY;
    }

    public final Color2 getColor() {
        Color2 rgba = config.getRgba();
        // The configured alpha is scaled by the highlighter alpha for highlighters and by the
        // tool's own alpha scale for other tools.
        double as = tool == Tool.HIGHLIGHTER ? config.getHighlighterAlpha() : tool.getAlphaScale();
        return rgba.scaleAlpha(as);
    }

    public final StrokeState getState() {
        return new StrokeState(samples);
    }

    public final boolean isOpaque() {
        // Neon strokes never count as opaque, since their glow layers are drawn with partial
        // alpha.
        return !config.getNeon() && getColor().alpha >= 255;
    }

    /** Frees the cached outline of a stroke that is off screen or already drawn; it is rebuilt when next read. */
    public final void releaseCache() {
        outlineCache = null;
    }

    public final void releaseBitmap() {
        releaseCache();
    }

    /** Geometry changed (move/transform/samples): drop every cached
     *  shape, bounds included. */
    public final void invalidateCaches() {
        // Dropping the builder here also ends streaming; a later appendSample on an unfinished
        // stroke makes a new one and replays every sample.
        ribbon = null;
        outlineCache = null;
        sampleBounds = null;
        outlineBounds = null;
    }

    public final double getBaseWidth() {
        // Example: neon strength 0.5 gives 4.3; with base width 2 the result is 8.6, while base
        // width 1 gives 4.3, which is raised to the floor of 6.
        double w = MathUtils.clamp(config.getNeonStrength(), 0.0, 1.0) * 5.0 + 1.8;
        double result = w * config.getBaseWidth();
        return result < 6.0 ? 6.0 : result;
    }

    public final void drawLayer(Canvas2 r, PackedPath path, Color2 color, double width, double alpha) {
        r.fillBounds(getOuterBounds(), alpha);
        // Both side arrays hold two floats per point, so this is the point count when the sides
        // match; a one-point path has empty sides, and only its caps are drawn.
        if ((path.leftSide.length + path.rightSide.length) / 2 >= 3) {
            // The polygon is memoized on the path itself and is rebuilt only when a new path is
            // built.
            float[] polyPoints = path.cache;
            if (polyPoints == null) {
                int len = path.widths.length;
                // Build and memoize the closed outline polygon.
                if (!path.isClosed()) {
                    polyPoints = PackedPath.EMPTY;
                    path.cache = polyPoints;
                } else {
                    // For len 3, leftSide fills slots 0 to 2 and rightSide is written backward
                    // into slots 5 to 3, which closes the loop.
                    polyPoints = new float[len * 4];
                    for (int i = 0; i < len; i++) {
                        polyPoints[i * 2] = path.leftSide[i * 2];
                        polyPoints[i * 2 + 1] = path.leftSide[i * 2 + 1];
                        int rev = (len * 2 - 1 - i) * 2;
                        polyPoints[rev] = path.rightSide[i * 2];
                        polyPoints[rev + 1] = path.rightSide[i * 2 + 1];
                    }
                    path.cache = polyPoints;
                }
            }
            r.fillPath(polyPoints, color, FillRule.NONZERO, width);
        }
        // Caps at both ends.
        int sc = path.widths.length;
        // The end cap is skipped for a one-point path so that the same cap is not drawn twice.
        if (sc > 0) {
            if (path.widths[0] > 0) r.drawCap(path.widths[0], width, new Point2(path.getCenterX(0), path.getCenterY(0)), color);
            if (sc > 1 && path.widths[sc - 1] > 0) r.drawCap(path.widths[sc - 1], width, new Point2(path.getCenterX(sc - 1), path.getCenterY(sc - 1)), color);
        }
        r.endLayer();
    }

    /**
     * Live render path: paints [tailVerts] slots of the builder's
     * ribbon starting at [first], dashed for the dashed tool.
     */
    public final void drawRibbon(Canvas2 r, StrokeBuilder ribbon, int first, int tailVerts, double width) {
        if (tailVerts <= 0) return;
        Color2 color = getColor();
        float[] center = ribbon.getCenterline();
        // The dashed style is used only once the builder has two points; a lone point is filled
        // like the other tools.
        if (tool == Tool.DASHED && ribbon.getCount() >= 2) {
            r.strokeSegments(center, first, tailVerts, new StrokeStyle(color,
                config.getBaseWidth(), /* roundCaps = */ false, /* dashed = */ true, config.getDashLength(), config.getDashGap(), /* phase = */ width, 128));
            return;
        }
        r.fillRibbon(center, ribbon.getHalfWidths(), first, tailVerts, color);
    }

    public final Rect2 getSampleBounds() {
        // Reads offsets[0] without a count check, so it expects at least one sample; splitAt,
        // hitTest and getBounds check the count before calling.
        Rect2 result = this.sampleBounds;
        if (result != null) return result;

        // Bounds of the sample points, in a single pass.
        StrokeData data = samples;
        float[] xs = data.offsetsX();
        float[] ys = data.offsetsY();
        int count = data.count();
        float minX = xs[0];
        float maxX = minX;
        float minY = ys[0];
        float maxY = minY;
        for (int i = 1; i < count; i++) {
            float px = xs[i];
            float py = ys[i];
            // The else branch is enough, since a value below the current minimum cannot also be
            // above the current maximum.
            if (px < minX) minX = px; else if (px > maxX) maxX = px;
            if (py < minY) minY = py; else if (py > maxY) maxY = py;
        }
        // The extremes are found in offset space, and the origin is added once.
        Rect2 mm = new Rect2(data.originX() + minX, data.originY() + minY, maxX - minX, maxY - minY);
        sampleBounds = mm;
        return mm;
    }

    /** Drops the streaming builder, keeping its bounds, and clears the
     *  outline cache. */
    public final void flushRibbon() {
        StrokeBuilder builder = ribbon;
        if (builder != null) {
            // The builder's bounds are kept, so getBounds returns them without rebuilding until
            // the caches are cleared again.
            outlineBounds = builder.getBounds();
            ribbon = null;
        }
        outlineCache = null;
    }

    /** Copies another stroke's settings and samples. */
    public InkStroke(InkStroke src) {
        // The config reference is shared, while the samples are copied so the two strokes do not
        // share arrays.
        this(src.tool, src.config, Collections.EMPTY_LIST, src.width, src.raw, src.smoothing);
        this.samples = src.samples.copy();
    }

    public final boolean getRaw() {
        return raw;
    }

    public final ToolConfig getConfig() {
        return config;
    }

    public final double getSmoothing() {
        return smoothing;
    }

    public final StrokeData getData() {
        return samples;
    }

    public final void setData(StrokeData data) {
        samples = data;
        // The given data is used as is; the caller must not change its arrays afterward without
        // calling invalidateCaches.
        invalidateCaches();
    }

    /** The samples in canvas coordinates. */
    public final List<Sample> points() {
        // Builds a new StrokeState from the current samples on each call.
        return getState();
    }

    public final List<Sample> getPoints() {
        return getState();
    }

    public final PackedPath getPath() {
        return buildOutline();
    }

    /** The name the stroke simplifier uses for {@link #getPath}: the outline's half width per point. */
    public final PackedPath getProfile() {
        return buildOutline();
    }

    /** After the samples were replaced: the caches are dropped and the outline built again. */
    public final void rebuild() {
        invalidateCaches();
        // Builds the outline right away instead of waiting for the next draw or hit test.
        buildOutline();
    }
}
