package app.notes.model;

import app.curve.Sample;

/**
 * The samples of a stroke read as a list of Sample, in absolute canvas coordinates.
 */
public final class StrokeState extends G2.E_2 {
    public final StrokeData data;

    public StrokeState(StrokeData data) {
        this.data = data;
    }

    @Override
    public int a() {
        return this.data.count();
    }

    /** The sample count, as the shape tools read it. */
    public int pointCount() {
        return a();
    }

    @Override
    public Sample get(int index) {
        StrokeData d = this.data;
        if (index < 0 || index >= d.count()) {
            throw new IndexOutOfBoundsException("index " + index + ", count " + d.count());
        }
        return new Sample(d.originX() + d.offsetsX()[index], d.originY() + d.offsetsY()[index], d.pressures()[index], d.times() == null ? 0.0d : d.times()[index]);
    }
}
