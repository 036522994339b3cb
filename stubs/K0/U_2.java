// Hand-written stand-in for Compose UI's MeasureScope: the density conversions of the host and layout(...).
package K0;

public interface U_2 {
    /** roundToPx(dp) */
    default int K(float dp) { return Math.round(dp * composeview.ComposeHostView.density().density); }
    default int K(java.lang.Object dp) { return K(((Number) dp).floatValue()); }
    /** toPx(dp) */
    default float t(float dp) { return dp * composeview.ComposeHostView.density().density; }
    /** layout(width, height, alignmentLines, placementBlock) */
    default K0.T_2 z(int width, int height, java.util.Map alignmentLines, Object placement) { return new K0.T_2(width, height, placement); }
}
