// Stand-in for Compose UI text's TextRange under a later name (X0.M_2 is it under its short name): ranges packed in a
// long (start in the high 32 bits, end in the low 32, bits wide each half), boxed where a text field value holds them.
package app.codec;

public final class RangeKey {
    public static final int bits = 32;

    private RangeKey() {
    }

    /** TextRange's equals: the same start and end. */
    public static boolean sameRange(Object a, Object b) {
        return X0.M_2.b((long) (Long) a, (long) (Long) b);
    }
}
