/*
 * Immutable value holding five memory figures as doubles: heap used, heap maximum, PSS, native and
 * graphics. equals, hashCode and toString cover every field in the same order, so two samples are
 * equal only when all five readings compare equal.
 */
package app.editor2;

public final class MemorySample {
    public final double heapUsedMb;
    public final double heapMaxMb;
    public final double pssMb;
    public final double nativeMb;
    public final double gfxMb;

    public MemorySample(double heapUsedMb, double heapMaxMb, double pssMb, double nativeMb, double gfxMb) {
        this.heapUsedMb = heapUsedMb;
        this.heapMaxMb = heapMaxMb;
        this.pssMb = pssMb;
        this.nativeMb = nativeMb;
        this.gfxMb = gfxMb;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MemorySample)) {
            return false;
        }
        MemorySample memorySample = (MemorySample)object;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with Double.hashCode, so equal samples always hash alike.
        if (Double.compare(this.heapUsedMb, memorySample.heapUsedMb) != 0) {
            return false;
        }
        if (Double.compare(this.heapMaxMb, memorySample.heapMaxMb) != 0) {
            return false;
        }
        if (Double.compare(this.pssMb, memorySample.pssMb) != 0) {
            return false;
        }
        if (Double.compare(this.nativeMb, memorySample.nativeMb) != 0) {
            return false;
        }
        return Double.compare(this.gfxMb, memorySample.gfxMb) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes with the usual multiplier 31, in the same field order as
        // equals.
        return (((Double.hashCode(this.heapUsedMb) * 31 + Double.hashCode(this.heapMaxMb)) * 31 + Double.hashCode(this.pssMb)) * 31 + Double.hashCode(this.nativeMb)) * 31 + Double.hashCode(this.gfxMb);
    }

    @Override
    public final String toString() {
        return "MemorySample(heapUsedMb=" + this.heapUsedMb + ", heapMaxMb=" + this.heapMaxMb + ", pssMb=" + this.pssMb + ", nativeMb=" + this.nativeMb + ", gfxMb=" + this.gfxMb + ")";
    }
}
