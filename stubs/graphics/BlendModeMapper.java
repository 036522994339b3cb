// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics;

@SuppressWarnings({"unchecked", "unused"})
public class BlendModeMapper {
    /** RectangleShape */
    public static Object RECTANGLE = t0.z_2.b;
    /** Color.toArgb */
    public static int toArgb(long color) { return t0.t_2.argb(color); }
    private static final android.graphics.PorterDuff.Mode[] MODES = {android.graphics.PorterDuff.Mode.CLEAR,
            android.graphics.PorterDuff.Mode.SRC, android.graphics.PorterDuff.Mode.DST, android.graphics.PorterDuff.Mode.SRC_OVER,
            android.graphics.PorterDuff.Mode.DST_OVER, android.graphics.PorterDuff.Mode.SRC_IN, android.graphics.PorterDuff.Mode.DST_IN,
            android.graphics.PorterDuff.Mode.SRC_OUT, android.graphics.PorterDuff.Mode.DST_OUT, android.graphics.PorterDuff.Mode.SRC_ATOP,
            android.graphics.PorterDuff.Mode.DST_ATOP, android.graphics.PorterDuff.Mode.XOR, android.graphics.PorterDuff.Mode.ADD,
            android.graphics.PorterDuff.Mode.MULTIPLY, android.graphics.PorterDuff.Mode.SCREEN, android.graphics.PorterDuff.Mode.OVERLAY,
            android.graphics.PorterDuff.Mode.DARKEN, android.graphics.PorterDuff.Mode.LIGHTEN};
    /** BlendMode (Compose's numbering, Clear 0 to Lighten 17) as a PorterDuff mode; the others draw source over. */
    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int mode) {
        return mode >= 0 && mode < MODES.length ? MODES[mode] : android.graphics.PorterDuff.Mode.SRC_OVER;
    }
    public static <R> R color(int p0) { return (R) null; }
    public static <R> R mix(float p0, float p1) { return (R) null; }
}
