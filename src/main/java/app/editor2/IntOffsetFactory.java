/*
 * Packs the stored x and y into one long and wraps it in a j1.k_2 for the density receiver. Every
 * index value takes an identical path, so the result never depends on index.
 */
package app.editor2;

public final class IntOffsetFactory implements T2.c_2 {
    public final int index;
    public final int x;
    public final int y;

    public IntOffsetFactory(int x, int y, int index) {
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object h(Object that) {
        j1.d_2 density = (j1.d_2) that;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        U2.j_2.f("$this$offset", density);
                        long mask = 0xFFFFFFFFL;
                        return new j1.k_2(((long) x << 32) | ((long) y & mask));
                    }
                    U2.j_2.f("$this$offset", density);
                    long mask = 0xFFFFFFFFL;
                    return new j1.k_2(((long) x << 32) | ((long) y & mask));
                }
                U2.j_2.f("$this$offset", density);
                long mask = 0xFFFFFFFFL;
                return new j1.k_2(((long) x << 32) | ((long) y & mask));
            }
            U2.j_2.f("$this$offset", density);
            long mask = 0xFFFFFFFFL;
            return new j1.k_2(((long) x << 32) | ((long) y & mask));
        }
        U2.j_2.f("$this$offset", density);
        long mask = 0xFFFFFFFFL;
        // x fills the high 32 bits and y the low 32. Masking y keeps a negative y from
        // sign-extending over x: x=3, y=-1 gives 0x00000003FFFFFFFF, and without the mask it would
        // give -1.
        return new j1.k_2(((long) x << 32) | ((long) y & mask));
    }
}
