// Stand-in for Compose UI's DialogProperties under a later name: flags holds dismiss on back (1), dismiss on a click
// outside (2) and the platform's default width (4); each bit of the constructor's defaults mask takes its default, on.
package popup;

public class DebugOverlay {
    public static final int DISMISS_ON_BACK = 1;
    public static final int DISMISS_ON_CLICK_OUTSIDE = 2;
    public static final int PLATFORM_DEFAULT_WIDTH = 4;
    public final int flags;

    public DebugOverlay(int defaults) {
        this(defaults, 0);
    }

    /** flags: the properties given, for the bits that defaults leaves to the caller. */
    public DebugOverlay(int defaults, int given) {
        flags = (defaults & 7) | (given & ~defaults & 7);
    }
}
