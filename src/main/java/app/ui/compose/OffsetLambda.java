package app.ui.compose;

/**
 * An offset { } block that places its content at a packed pixel position (x in the high 32 bits, y in the low): a lesson
 * block on the infinite canvas (LessonHostContent, kind 6). BlurEffects (kind 0) hands it the cursor handle's colour for
 * its draw block, which the plain host never runs (app.draw.Offset.offset keeps the modifier as it is). Kind 7
 * (the floating teaching-aid panel, NoteListItemContent) packs a float Offset, rounded to the pixel.
 */
public final class OffsetLambda implements T2.c_2 {
    public final long packed;
    public final int kind;

    public OffsetLambda(long packed, int kind) {
        this.packed = packed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object density) {
        if (kind == 7) {
            return new j1.k_2((long) Math.round(Float.intBitsToFloat((int) (packed >> 32))) << 32
                    | Math.round(Float.intBitsToFloat((int) packed)) & 0xffffffffL);
        }
        return new j1.k_2(packed);
    }
}
