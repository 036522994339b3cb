// Stand-in for Compose foundation's WindowInsetsHolder under a later name: current(composer) gives the holder of the
// window's insets, value its system-bar insets (the plain host has no system bars, so they are empty).
package app.layout;

public class ColorProvider {
    private static final ColorProvider HOST = new ColorProvider();
    public final ColorValue value = new ColorValue();

    public static ColorProvider current(Object composer) {
        return HOST;
    }
}
