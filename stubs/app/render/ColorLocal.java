// Hand-written stand-in for Compose foundation's LocalTextSelectionColors under the later name app.render.ColorLocal:
// the composition local of the text selection colours, HighlightStyle.DEFAULT unless a screen provides others.
package app.render;

public final class ColorLocal {
    public static final W.R0_2 INSTANCE = new W.R0_2(() -> HighlightStyle.DEFAULT);

    private ColorLocal() {
    }
}
