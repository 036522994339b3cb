// Stand-in for Compose UI text's TextRange as a boxed value under a later name: start in the high 32 bits of packed,
// end in the low 32; EMPTY is TextRange.Zero.
package app.codec;

public final class Key2 {
    public static final Key2 EMPTY = new Key2(0L);
    public final long packed;

    public Key2(long packed) {
        this.packed = packed;
    }
}
