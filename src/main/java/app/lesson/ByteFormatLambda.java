package app.lesson;

/** Kind 6: a byte as two lowercase hex digits, for the ids derived from a hash. */
public final class ByteFormatLambda implements T2.c_2 {
    public final int kind;

    public ByteFormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        return String.format("%02x", ((Byte) value).byteValue());
    }
}
