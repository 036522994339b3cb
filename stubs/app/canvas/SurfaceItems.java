// Hand-written stand-in for material3's clickable and selectable Surface under the later name app.canvas.SurfaceItems:
// a clickable node (M0.ClickElement) that holds the content; the plain host draws no shape, colour or elevation.
package app.canvas;

public final class SurfaceItems {
    private SurfaceItems() {
    }

    /** Surface(modifier, onClick, enabled, style, interactionSource, content, composer, changed) */
    public static void clickableSurface(Object modifier, Object onClick, boolean enabled, app.graphics.TextStyleSpec style,
            ClickSource interactionSource, Object content, Object composer, int changed) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.ClickElement(onClick, enabled, null)), null, content);
    }

    /** Surface(selected, onClick, ...): as above, selected by its click */
    public static void selectableSurface(Object onClick, Object modifier, boolean selected, app.graphics.TextStyleSpec style,
            ClickSource interactionSource, Object content, Object composer, int changed) {
        clickableSurface(modifier, onClick, true, style, interactionSource, content, composer, changed);
    }
}
