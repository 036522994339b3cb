// Hand-written stand-in for Compose foundation's magnifier support (isPlatformMagnifierSupported and Modifier.magnifier)
// under the later name app.magnifier.MagnifierSupport. The plain host draws no platform magnifier, so the modifier adds
// nothing to the node it is set on.
package app.magnifier;

public final class MagnifierSupport {
    private MagnifierSupport() {
    }

    public static boolean isSupported() {
        return android.os.Build.VERSION.SDK_INT >= 28;
    }

    public static m0.q_2 create(Object sourceCenter, Object onSizeChanged, MagnifierStyle style) {
        return m0.n_2.a;
    }
}
