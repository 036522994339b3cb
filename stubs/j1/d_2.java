// Hand-written stand-in for Compose UI's Density: dp and sp to pixels and back; its real name is the interface.
package j1;

public class d_2 implements androidx.compose.ui.unit.Density, units.Density, app.util2.DensityScope {
    public final float density;
    public final float fontScale;

    public d_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() { return density; }

    @Override
    public float getFontScale() { return fontScale; }

    /** toDp(px) */
    public float B0(float px) { return px / density; }
    /** roundToPx(dp) */
    public int K(int dp) { return Math.round(dp * density); }
    public int K(float dp) { return Math.round(dp * density); }
    /** density */
    public float b() { return density; }
    /** toSp(px) */
    public long p0(float px) { return 0x100000000L | Float.floatToRawIntBits(px / (density * fontScale)) & 0xffffffffL; }
    /** toPx(dp) */
    public float t(float dp) { return dp * density; }
    public float t(int dp) { return dp * density; }
    /** toDp(px) */
    public float y0(int px) { return px / density; }
    /** toDp(px) and toPx(dp) under the later names of DensityScope. */
    @Override
    public float toDp(int px) { return px / density; }
    @Override
    public float toPx(float dp) { return dp * density; }
}
