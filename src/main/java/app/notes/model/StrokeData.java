package app.notes.model;

import java.util.Arrays;

/**
 * The samples of an ink stroke: float offsets from a double origin, so that far-out canvas
 * coordinates keep their fractions. The arrays may hold spare capacity past count; times is null
 * when the stroke has no timing.
 */
public final class StrokeData {
    public static final StrokeData EMPTY = new StrokeData(0.0d, 0.0d, new float[0], new float[0], new float[0], null, 0);
    public final double originX;
    public final double originY;
    public final float[] offsetsX;
    public final float[] offsetsY;
    public final float[] pressures;
    public final float[] times;
    public final int count;

    public StrokeData(double originX, double originY, float[] offsetsX, float[] offsetsY, float[] pressures, float[] times, int count) {
        this.originX = originX;
        this.originY = originY;
        this.offsetsX = offsetsX;
        this.offsetsY = offsetsY;
        this.pressures = pressures;
        this.times = times;
        this.count = count;
    }

    public double originX() {
        return this.originX;
    }

    public double originY() {
        return this.originY;
    }

    public float[] offsetsX() {
        return this.offsetsX;
    }

    public float[] offsetsY() {
        return this.offsetsY;
    }

    public float[] pressures() {
        return this.pressures;
    }

    public float[] times() {
        return this.times;
    }

    public int count() {
        return this.count;
    }

    // A copy with arrays of its own
    public StrokeData copy() {
        return new StrokeData(this.originX, this.originY, this.offsetsX.clone(), this.offsetsY.clone(), this.pressures.clone(), this.times == null ? null : this.times.clone(), this.count);
    }

    // A copy without the spare capacity
    public StrokeData compact() {
        return new StrokeData(this.originX, this.originY, Arrays.copyOf(this.offsetsX, this.count), Arrays.copyOf(this.offsetsY, this.count), Arrays.copyOf(this.pressures, this.count), this.times == null ? null : Arrays.copyOf(this.times, this.count), this.count);
    }

    // The x offsets with their spare capacity
    public float[] getBuffer() {
        return this.offsetsX;
    }

    public int getCount() {
        return this.count;
    }
}
