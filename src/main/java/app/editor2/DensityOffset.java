package app.editor2;

public final class DensityOffset implements T2.c_2 {
    public final float xOffset;
    public final float yOffset;

    public DensityOffset(float x, float y) {
        this.xOffset = x;
        this.yOffset = y;
    }

    @Override
    public final Object h(Object obj) {
        // The receiver is only passed to this check, so the offset does not depend on density.
        U2.j_2.f("$this$offset", (j1.d_2) obj);
        // Packs the rounded x into the high and y into the low 32 bits
        long packed = (long) W2.a_2.c0(this.xOffset) << 32 | W2.a_2.c0(this.yOffset) & 0xffffffffL;
        return new j1.k_2(packed);
    }
}
