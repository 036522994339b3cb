// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.graphics;

@SuppressWarnings({"unchecked", "unused"})
public class BlendModeMapper {
    public static app.graphics.BlendMode DEFAULT;
    public static Object plainShape;
    public static Object shape;
    /** Color(argb): an ARGB long as a packed Compose colour */
    public static long color(long p0) { return t0.t_2.fromArgb((int) p0); }
    public static long colorOf(long p0) { return t0.t_2.fromArgb((int) p0); }
}
