// Hand-written stand-in for Compose foundation's TextSelectionColors under the later name app.render.ThemeColors: value is
// the handle colour; app.render.HighlightColors is one.
package app.render;

public abstract class ThemeColors {
    public final long value;

    protected ThemeColors(long value) {
        this.value = value;
    }
}
