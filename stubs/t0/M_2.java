// Stand-in for Compose UI's Shadow under its short name: colour (packed Color), offset (packed Offset), blur radius.
package t0;

public class M_2 {
    /** Shadow.None: black, no offset, no blur. */
    public static final t0.M_2 d = new t0.M_2();
    public final long a;
    public final long b;
    public final float c;

    public M_2() {
        this(0xFF000000L << 32, 0L, 0f);
    }

    /** Shadow(color, offset, blurRadius) */
    public M_2(long color, long offset, float blurRadius) {
        a = color;
        b = offset;
        c = blurRadius;
    }
}
