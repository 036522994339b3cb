/*
 * Builds a stroke one raw sample at a time, turning it into smoothed positions and pressures, unit
 * tangents, an optional rate-limited direction value and per-point ribbon payloads (centerline,
 * half-width, two offset edges). Each addPoint call works in a fixed order: grow storage, smooth
 * the sample, refresh tangents, fix and advance the direction value, choose how many points are
 * final, then rewrite the width and edges of every non-final point. Points below committedCount
 * are never rewritten, so their bounds are folded into the running extremes once. The taper window
 * cursor is saved at the first non-final point so the next call can restart from there.
 */
package app.curve;

import app.geometry.Rect2;
import app.util.MathUtils;

import java.util.Arrays;

/**
 * Builds a stroke incrementally: smoothed samples, tangents, an optional
 * rate-limited direction value and the ribbon payloads per point.
 */
public final class StrokeBuilder implements CurveSource
    {
    public static final double[] EMPTY_DOUBLES = new double[0];
    public static final float[] EMPTY_FLOATS = new float[0];

    public double[] xs, ys, pressures, tangentX, tangentY;                 // per sample
    public double[] times, lengths, angles;                                // per sample, only grown when in use
    public float[] centerline, halfWidths, leftEdge, rightEdge;            // per point: centerline (x, y), half-width, the two offset edges (x, y)
    public double lastX, lastY, lastPressure, lastTangentX, lastTangentY;  // last raw sample and last settled tangent
    public double totalLength, baseAngle, lastAngle;                       // baseAngle stays -1 until the initial direction is fixed
    /**
     * Running extremes over committed points only; getBounds adds the uncommitted points on each
     * call.
     */
    public double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY;
    public double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
    /**
     * count is the number of samples, committedCount the number of final points, tangentStart the
     * first point whose tangent is recomputed, and lastAngleIndex the first point without a stored
     * direction value.
     */
    public int count, committedCount, tangentStart, lastAngleIndex;
    public int angleAnchor = -1;                                           // -1 until the initial direction is fixed
    /**
     * Cleared on every addPoint, so a cached outline never outlives a new sample.
     */
    public volatile PackedPath snapshot;

    public final double baseWidth;
    public final double lengthThreshold;       // path length before the initial direction is fixed
    public final double speedSpread, speedSmooth, smoothRadius;
    public final int[] durTaper, savedCursor;  // working and committed taper window cursors
    public final boolean usesTime;
    public boolean hasPressure;                // set once a sample arrives with a non-zero time
    public final boolean endTaper, smooth;
    public final boolean tapered;
    /**
     * minWidth holds the pressure sensitivity and speedWidthCap the velocity-thinning factor given
     * to computeWidth; timeScale and durationCap are the taper percentage and taper distance given
     * to taperFactor.
     */
    public final double minWidth, speedWidthCap, timeScale, durationCap;

    public StrokeBuilder (double baseWidth, boolean pressureTapered, double pressureSensitivity, double velocityThin, double timeScale, double durationSaturation, boolean smooth, boolean endTaper, double penSize)
        {
        this.baseWidth = baseWidth;
        this.tapered = pressureTapered;
        this.minWidth = pressureSensitivity;
        this.speedWidthCap = velocityThin;
        this.timeScale = timeScale;
        this.durationCap = durationSaturation;
        this.smooth = smooth;
        this.endTaper = endTaper;
        xs = ys = pressures = tangentX = tangentY = EMPTY_DOUBLES;
        times = lengths = angles = EMPTY_DOUBLES;
        centerline = halfWidths = leftEdge = rightEdge = EMPTY_FLOATS;
        // Every length derives from penSize floored at zero; with penSize 0 the smoothing radius
        // is 0, so smoothStep returns the raw input, and the threshold is 0, so the direction is
        // fixed on the first sample.
        smoothRadius = Math.max (penSize, 0.0) * 1.5;
        lengthThreshold = Math.max (penSize, 0.0) * 8.0;
        speedSmooth  = Math.max (penSize, 0.0) * 8.0;
        speedSpread  = Math.max (penSize, 0.0) * 8.0;
        // Default tangent (1, 0), used when the first points coincide and no direction is known
        // yet.
        lastTangentX = 1.0;
        angleAnchor = -1;
        baseAngle = -1.0;
        savedCursor = new int[2];
        durTaper = new int[2];
        usesTime = timeScale > 0.0;
        }

    public void addPoint (double now_x, double now_y, double pressure, double time)
        {
        final int n = count + 1;
        if (xs.length < n)
            {
            // Capacity starts at 64 and doubles, e.g. adding sample 65 grows every array to 128;
            // pair arrays get twice that, and optional arrays grow only while in use.
            int t = (xs.length == 0 ? 64 : xs.length);
            while (t < n) t *= 2;
            xs  = Arrays.copyOf(xs, t);
            ys= Arrays.copyOf(ys, t);
            pressures= Arrays.copyOf(pressures, t);
            tangentX = Arrays.copyOf(tangentX, t);
            tangentY = Arrays.copyOf(tangentY, t);
            if (usesTime)
                {
                times = Arrays.copyOf(times, t);
                lengths = Arrays.copyOf(lengths, t);
                }
            if (speedWidthCap > 0.0)
                {
                angles = Arrays.copyOf(angles, t);
                }
            centerline = Arrays.copyOf(centerline, 2 * t);
            halfWidths = Arrays.copyOf(halfWidths, t);
            leftEdge = Arrays.copyOf(leftEdge, 2 * t);
            rightEdge = Arrays.copyOf(rightEdge, 2 * t);
            }
        // Any non-zero timestamp sets the flag that hasTimes requires.
        if (time != 0.0)
            hasPressure = true;
        // Raw distance from the previous raw sample; it is both the smoothing step and the
        // increment of lengths.
        final double step = (count == 0 ? 0.0 : Math.hypot (now_x - lastX, now_y - lastY));
        if (count == 0)
            {
            xs[0]          = now_x;
            ys[0] = now_y;
            pressures[0]     = pressure;
            if (usesTime)
                {
                times[0] = time;
                lengths[0]        = 0.0;
                }
            }
        else
            {
            // Filters against the previous smoothed value using the raw previous input; a step of
            // zero returns the previous smoothed value unchanged.
            xs[count]         = smooth ? CurveMath.smoothStep (xs[count - 1], lastX, now_x, step, smoothRadius) : now_x;
            ys[count]         = smooth ? CurveMath.smoothStep (ys[count - 1], lastY, now_y, step, smoothRadius) : now_y;
            pressures[count]  = CurveMath.smoothStep (pressures[count - 1], lastPressure, pressure, step, smoothRadius);
            if (usesTime)
                {
                times[count] = time;
                lengths[count]       = lengths[count - 1] + step;
                }
            // totalLength sums smoothed distances, while lengths sums raw ones.
            totalLength += Math.hypot (xs[count] - xs[count - 1], ys[count] - ys[count - 1]);
            }
        lastX = now_x;
        lastY = now_y;
        lastPressure = pressure;
        count = n;
        snapshot = null;

        if (count >= 2)
            {
            // Recompute unit tangents from the first unsettled point on.
            double nx = lastTangentX, ny = lastTangentY;
            // Only the previous last point is revisited: its one-sided tangent becomes a central
            // difference now that it has a successor.
            for (int i = tangentStart; i < count; i++)
                {
                double dx, dy;
                if (i == 0)
                    {
                    dx = xs[1]     - xs[0];
                    dy = ys[1]     - ys[0];
                    }
                else if (i == count - 1)
                    {
                    dx = xs[i]     - xs[i - 1];
                    dy = ys[i]     - ys[i - 1];
                    }
                else
                    {
                    dx = xs[i + 1] - xs[i - 1];
                    dy = ys[i + 1] - ys[i - 1];
                    }
                final double ln = Math.hypot (dx, dy);
                if (ln < 1.0E-6)
                    {
                    // Degenerate step: keep the previous tangent.
                    tangentX[i] = nx;
                    tangentY[i] = ny;
                    }
                else
                    {
                    tangentX[i] = (nx = dx / ln);
                    tangentY[i] = (ny = dy / ln);
                    }
                // The second-to-last tangent is settled, so it becomes the fallback for degenerate
                // steps in the next call.
                if (i == count - 2)
                    {
                    lastTangentX = nx;
                    lastTangentY = ny;
                    }
                }
            tangentStart = count - 1;
            }
        // Once the path is long enough, fix the initial direction for all points so far.
        if (!(speedWidthCap <= 0.0) && angleAnchor < 0 && !(totalLength < lengthThreshold))
            {
            // baseAngle is the y component of the unit chord from the first point, e.g. a chord of
            // (3, 4) gives 0.8; a zero chord gives -1.
            angleAnchor = count - 1;
            final double dx = xs[angleAnchor] - xs[0], dy = ys[angleAnchor] - ys[0];
            final double ln = Math.hypot (dx, dy);
            baseAngle = ln < 1.0E-6 ? -1.0 : dy / ln;
            for (int i = 0; i <= angleAnchor; i++)
                angles[i] = baseAngle;
            lastAngle = baseAngle;
            lastAngleIndex = count;
            }
        // Advance the rate-limited direction over the points that now have a successor.
        if (!(speedWidthCap <= 0.0) && angleAnchor >= 0)
            {
            // Stops before the last point because its tangent is still provisional. The step limit
            // is twice the segment length divided by speedSmooth or speedSpread: with penSize 2
            // both are 16, so a segment of 4 allows a change of 0.5.
            for (int i = lastAngleIndex, end = count - 1; i < end; i++)
                {
                lastAngle = CurveMath.approach (lastAngle, tangentY[i], i == 0 ? 0.0 :
                        Math.hypot (xs[i] - xs[i - 1], ys[i] - ys[i - 1]), speedSmooth, speedSpread);
                angles[i] = lastAngle;
                lastAngleIndex = i + 1;
                }
            }
        var saved = savedCursor;
        var duration = durTaper;
        var pressureTapered = tapered;
        var tailFade = endTaper;
        var velocityThin = speedWidthCap;
        var pointCounter = count;
        var oldCommited = committedCount;
        // Points before newCommitted are final; the rest are recomputed on later samples.
        int newCommitted;
        // A point becomes final once no later sample can change its width: pressure borrowing at
        // the ends, the taper window and the direction value all have to be settled.
        if (!(pointCounter >= 2))
            newCommitted = 0;
        else
            {
            int increasingTailIndex = pointCounter - 1;
            if (tailFade && pressureTapered)
                {
                // End pressure borrowing reaches four points inward, and the first points still
                // change until k reaches 4 at nine points, so nothing is final before then.
                int anchor = pointCounter < 9 ? 0 : pointCounter - 4;
                increasingTailIndex = Math.min (increasingTailIndex, anchor);
                }

            if (!(velocityThin > 0.0) || angleAnchor >= 0)
                {
                if (hasTimes (pointCounter))
                    {
                    double tScaled= times[0];
                    double tail = times[pointCounter - 1];
                    // 80 is two 40-unit taper windows; a shorter span leaves every window still
                    // open.
                    if (tail <= tScaled  + 80.0)
                        newCommitted = 0;
                    else
                        {
                        int j = oldCommited;
                        // Advances past points whose 40-unit window ends before the last
                        // timestamp, so later samples cannot move that window.
                        while (j < pointCounter && times[j] + 40.0 < tail)
                            j++;
                        newCommitted = Math.max(Math.min(increasingTailIndex, j), 0);
                        }
                    }
                else
                    if (usesTime)
                        newCommitted = 0;
                    else
                        newCommitted = Math.max(increasingTailIndex, 0);
                }
            else
                newCommitted = 0;
            }

        var alphaTip = -1.0;                                         // direction value for points past lastAngleIndex
        if (!(velocityThin <= 0.0) && angleAnchor >= 0)
            {
            // alphaTip is not stored; the last point's value is recomputed from lastAngle on each
            // call.
            var index = pointCounter - 1;
            if (index < lastAngleIndex)
                alphaTip = angles[index];
            else
                {
                double curHead   = lastAngle;
                double headTangent = tangentY [index];
                var distance = index == 0 ? 0.0 :
                        Math.hypot(xs[index] - xs[pointCounter - 2], ys[index] - ys[pointCounter - 2]);
                alphaTip = CurveMath.approach(curHead, headTangent, distance, this.speedSmooth,
                        speedSpread);
                }
            }

        final boolean hasValidTimestamps = hasTimes (pointCounter);

        var commitTapered = tailFade && pressureTapered;

        // Restores the cursor as it was at the first non-final point, because the loop starts
        // there again.
        duration[0] = saved[0];
        duration[1] = saved[1];
        for (int i = oldCommited, recomputeEnd = pointCounter; i < recomputeEnd; i++)
            {
            // Saves the cursor before it moves past the new boundary, so the next call resumes at
            // the first point it will rewrite.
            if (i == newCommitted)
                {
                saved[0] = duration[0];
                saved[1] = duration[1];
                }
            // With thinning off, the raw tangent y is used; before the direction is fixed, -1 is
            // used; otherwise the stored or tip value is clamped to [-1, 1.5].
            double alfa = pointCounter == 1 ? 0.0 :
                    velocityThin <= 0.0 ? tangentY[i] :
                            angleAnchor < 0 ? -1.0 :
                                    MathUtils.clamp(i < lastAngleIndex ? angles[i] : alphaTip, -1.0, 1.5);
            double pointPressure = this.pressures[i];
            if (commitTapered)         // near the ends, use the pressure from up to four points inward
                {
                double[] pressures = this.pressures;
                int lastIndex = pointCounter - 1;
                // For example, with 10 points k is 4: points 0 to 3 take at least pressure 4, and
                // points 6 to 9 take at least pressure 5.
                int k = Math.min (4, lastIndex / 2);
                if (k < 1)
                    pointPressure = pressures[i];
                else if (i < k)
                    pointPressure = Math.max (pressures[i], pressures[k]);
                else if (i >= pointCounter - k)
                    pointPressure = Math.max (pressures[i],  pressures[lastIndex - k]);
                else
                    pointPressure = pressures[i];
                }
            // The thinning factor is max(1 + speedWidthCap * alfa, 0.1), e.g. with speedWidthCap
            // 0.5, alfa -1 halves the width and alfa 1 gives 1.5 times it.
            double width = CurveMath.computeWidth (baseWidth, pressureTapered, minWidth, speedWidthCap, pointPressure, alfa);
            if (hasValidTimestamps)
                width *= CurveMath.taperFactor (times, lengths, pointCounter, i, duration, timeScale, durationCap);
            // A lone point has no tangent, so only its center and width are written and its edges
            // are left unset.
            if (pointCounter == 1)
                {
                halfWidths[0] = (float) width;
                centerline[0] = (float) xs[0];
                centerline[1] = (float) ys[0];
                continue;
                }
            CurveMath.writeQuad (centerline, halfWidths, leftEdge, rightEdge, i, 
                    xs[i], ys[i], tangentX[i], tangentY[i], width);
            
            }
        // Only newly final points are folded in, because their payloads will not be rewritten.
        for (int i = oldCommited; i < newCommitted; i++)
            {
            double cx = getCenterX(i), cy = getCenterY(i), w = halfWidths[i];
            if (cx - w < minX)
                minX = cx - w;
            if (cx + w > maxX)
                maxX = cx + w;
            if (cy - w < minY)
                minY = cy - w;
            if (cy + w > maxY)
                maxY = cy + w;
            }
        committedCount = newCommitted;
        }
    
    /** True when timestamps are in use and the first {@code count} samples span positive time. */
    public boolean hasTimes (int count)
        {
        // The usesTime check comes first because times stays empty when timestamps are unused.
        return usesTime && hasPressure &&
               count >= 2 && times[count - 1] - times[0] > 0.0;
        }

    /**
     * Bounding box of the centerline grown by the half-widths; committed points come
     * from the running extremes, the rest are scanned here.
     */
    public Rect2 getBounds()
        {
        // Without this check the infinite initial extremes would produce an infinite rectangle.
        if (count == 0)
            return new Rect2 (0.0, 0.0, 0.0, 0.0);
        double a = minX, b = minY, c = maxX, d = maxY;
        // Scans points that are not yet final, since their widths can still change.
        for (int i = committedCount, e = count; i < e; i++)
            {
            double x = getCenterX(i), y = getCenterY(i), w = halfWidths[i];
            if (x - w < a)
                a = x - w;
            if (x + w > c)
                c = x + w;
            if (y - w < b)
                b = y - w;
            if (y + w > d)
                d = y + w;
            }
        return new Rect2 (a, b, c - a, d - b);
        }

    @Override
    public int getPointCount()              {  return count;  }

    @Override
    public boolean isClosed() {return count >= 2; }
    
    @Override
    public double getLeftY (int i)      { return leftEdge[2 * i + 1];   }
    
    @Override
    public double getCenterX (int i)      { return centerline[2 * i];  }
    
    @Override
    public double getRightX (int i)   { return rightEdge[2 * i]; }

    @Override
    public double getCenterY (int i)  { return centerline[2 * i + 1]; }

    @Override
    public double getHalfWidth (int i) { return halfWidths[i]; }

    @Override
    public double getLeftX(int i)  { return leftEdge[2 * i]; }

    @Override
    public double getRightY(int i)  { return rightEdge[2 * i + 1]; }

    public int getCount() { return count; }

    public float[] getCenterline() { return centerline; }

    public float[] getHalfWidths() { return halfWidths; }

    public float[] getLeftEdge() { return leftEdge; }

    public float[] getRightEdge() { return rightEdge; }

    // The outline built from the settled points, kept until the points change
    public PackedPath getCachedPath() { return snapshot; }

    /**
     * The cache holds only until the next addPoint clears it.
     */
    public void setCachedPath(PackedPath path) { snapshot = path; }

    public double xAt(int i) { return getCenterX(i); }

    public double yAt(int i) { return getCenterY(i); }
}
