// Hand-written stand-in for Compose UI's MeasureScope: the density conversions of the host and layout(...); its real name is the interface it extends.
package K0;

public interface U_2 extends androidx.compose.ui.layout.MeasureScope, app.measure.MeasureScope {
    @Override
    default float getDensity() { return composeview.ComposeHostView.density().density; }
    @Override
    default float getFontScale() { return composeview.ComposeHostView.density().fontScale; }
    @Override
    default j1.n_2 getLayoutDirection() {
        return composeview.ComposeHostView.current().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? j1.n_2.Rtl : j1.n_2.Ltr;
    }
    /** roundToPx(dp) */
    default int K(float dp) { return Math.round(dp * composeview.ComposeHostView.density().density); }
    default int K(java.lang.Object dp) { return K(M0.LayoutElement.dp(dp)); }
    /** toPx(dp) */
    default float t(float dp) { return dp * composeview.ComposeHostView.density().density; }
    /** layout(width, height, alignmentLines, placementBlock) */
    default K0.T_2 z(int width, int height, java.util.Map alignmentLines, Object placement) { return new K0.T_2(width, height, placement); }
}
