// Stand-in for Compose UI's composition locals under the later name locals.CompositionLocals: LocalDensity (the same
// local as N0.q0_2.h), LocalLayoutDirection in the later-named type, LocalGraphicsContext and
// LocalScrollCaptureInProgress, with the plain host's values as defaults.
package locals;

public final class CompositionLocals {
    public static final W.R0_2 density = N0.q0_2.h;
    public static final W.R0_2 DENSITY = density;
    public static final W.R0_2 layoutDirection = new W.R0_2(() -> app.util2.LayoutDirection.Ltr);
    public static final W.R0_2 graphicsContext = new W.R0_2(graphics.GraphicsHost::new);
    public static final W.R0_2 scrollCaptureInProgress = new W.R0_2(() -> Boolean.FALSE);

    private CompositionLocals() {
    }
}
