// Hand-written stand-in for Compose foundation's LocalTextSelectionColors under the later name app.render.ColorKey: the
// same composition local as app.render.ColorLocal.
package app.render;

public final class ColorKey {
    public static final W.R0_2 key = ColorLocal.INSTANCE;

    private ColorKey() {
    }
}
