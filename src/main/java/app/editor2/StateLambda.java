package app.editor2;

/**
 * Kind 29: the floating text bar's size listener. It stores the measured width in pixels (the
 * high half of the packed size), which then replaces the bar's default width when it is centred.
 */
public final class StateLambda implements T2.c_2 {
    public final W.Z_2 measuredWidth;
    public final int kind;

    public StateLambda(W.Z_2 measuredWidth, int kind) {
        this.measuredWidth = measuredWidth;
        this.kind = kind;
    }

    @Override
    public final Object h(Object size) {
        this.measuredWidth.setValue(Float.valueOf((float) (int) (((Number) size).longValue() >> 32)));
        return F2.o_2.a;
    }
}
