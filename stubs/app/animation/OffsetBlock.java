// Stand-in for a Compose foundation offset { } block under a later name: it places its content at a packed offset of two
// floats (x in the high 32 bits), rounded to whole pixels.
package app.animation;

public class OffsetBlock implements functions.Callback {
    public final long packed;

    public OffsetBlock(long packed, int kind) {
        this.packed = packed;
    }

    @Override
    public Object invoke(Object density) {
        return new j1.k_2((long) Math.round(Float.intBitsToFloat((int) (packed >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) packed)) & 0xffffffffL);
    }
}
