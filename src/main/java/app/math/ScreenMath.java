package app.math;

/** Scene to screen mapping of the ink renderer. */
public final class ScreenMath {
    private ScreenMath() {
    }

    /** A scene coordinate in screen pixels for the scroll and zoom, pushed out by pad pixels. */
    public static double toScreen(double value, double scroll, double zoom, double pad) {
        return (value - scroll) * zoom + pad;
    }
}
