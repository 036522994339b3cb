package app.curve;

/**
 * Immutable per-point ribbon payloads: a centerline, half-widths and two offset edges.
 */
public final class PackedPath implements CurveSource
    {
    /**
     * One shared zero-length array serves every component of EMPTY_PATH.
     */
    public static final float[] EMPTY = new float[0];

    /** The shared path without points. */
    public static final PackedPath EMPTY_PATH = new PackedPath (EMPTY, EMPTY, EMPTY, EMPTY);

    public final float[] widths;      // half-width per point
    public final float[] centerline;  // centerline (x, y) pairs
    public final float[] leftSide;    // left offset edge (x, y) pairs
    public final float[] rightSide;   // right offset edge (x, y) pairs

    public volatile float[] cache;

    /**
     * Stores the given arrays by reference; no copy is made.
     */
    public PackedPath (float[] centerline, float[] widths, float[] leftSide, float[] rightSide)
        {
        this.centerline = centerline;
        this.widths = widths;
        this.leftSide = leftSide;
        this.rightSide = rightSide;
        }

    @Override
    public int getPointCount()
        {
        // The point count comes from widths; the other arrays hold two floats per point.
        return widths.length;
        }

    @Override
    public boolean isClosed()
        {
        // EMPTY_PATH satisfies this, since all lengths are zero.
        return leftSide.length == widths.length * 2 && rightSide.length == widths.length * 2;
        }

    @Override
    public double getLeftY (int index)
        {
        return leftSide[2 * index + 1];
        }

    @Override
    public double getCenterX (int index)
        {
        return centerline[2 * index];
        }

    /** Y along both edges as one loop: leftSide forward, then rightSide backward. */
    public double getMirroredY (int i, int bodyCount)
        {
        // Valid i runs 0 to 2 * bodyCount - 1. With bodyCount 3, i = 3 reads rightSide pair 2
        // and i = 5 reads pair 0.
        return i < bodyCount ? leftSide[2 * i + 1]
             : rightSide [2 * (2 * bodyCount - 1 - i) + 1];
        }

    @Override
    public double getRightY (int index)
        {
        return rightSide[2 * index + 1];
        }

    @Override
    public double getHalfWidth (int index)
        {
        return widths[index];
        }

    @Override
    public double getCenterY (int index)
        {
        return centerline[2 * index + 1];
        }

    @Override
    public double getLeftX (int index)
        {
        return leftSide[2 * index];
        }

    @Override
    public double getRightX (int index)
        {
        return rightSide[2 * index];
        }

    public final float[] getWidths ()
        {
        return widths;
        }
    }
