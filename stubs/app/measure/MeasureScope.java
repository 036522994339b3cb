// Hand-written stand-in for Compose UI's MeasureScope under the later name app.measure.MeasureScope; the host's
// measure scope (K0.U_2) is one.
package app.measure;

public interface MeasureScope {
    /** layout(width, height, alignmentLines, placementBlock) */
    default MeasureResult layout(int width, int height, Object alignmentLines, Object placement) {
        return new MeasureResult(width, height, placement);
    }

    /** roundToPx(dp) */
    default int toPx(java.lang.Object dp) {
        return Math.round(((Number) dp).floatValue() * composeview.ComposeHostView.density().density);
    }
}
