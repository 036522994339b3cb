// Hand-written stand-in for Compose UI's Color companion under the later name graphics.ColorCompanion: the named
// colours as Compose packs them (t0.t_2's), and copy(alpha).
package graphics;

public class ColorCompanion {
    public static final long Black = t0.t_2.b;
    public static final long Gray = 0xff888888L << 32;
    public static final long White = t0.t_2.c;
    public static final Object black = Black;
    public static final long transparent = t0.t_2.f;
    public static final long unspecified = t0.t_2.g;
    /** The default shadow colour of a graphics layer. */
    public static final long defaultColor = Black;
    public final long value;

    public ColorCompanion(long p0) {
        value = p0;
    }

    public static long withAlpha(java.lang.Object p0, long p1) { return t0.t_2.b(((Number) p0).floatValue(), p1); }
    public static long withAlpha(float p0, long p1) { return t0.t_2.b(p0, p1); }
}
