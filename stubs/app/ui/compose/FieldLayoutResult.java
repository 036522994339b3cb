// Stand-in for Compose foundation's TextLayoutResultProxy under a later name (app.ui.compose.TextLayoutHolder is the
// one the text fields use): the layout result and the map from the decoration box into the inner text.
package app.ui.compose;

public class FieldLayoutResult {
    public final app.codec.TextLayout result;
    /** The inner text's offset in the decoration box (packed floats). */
    public long innerOffset;

    public FieldLayoutResult(app.codec.TextLayout result) {
        this.result = result;
    }

    /** translateDecorationToInnerCoordinates */
    public long toLocal(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (innerOffset >> 32));
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) innerOffset);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
