// Hand-written stand-in for material3's Surface under the later name app.canvas.CardContainer: a node with its colour
// as background and its content inside, as the short-named Surface (S.B2_2) emits it.
package app.canvas;

public final class CardContainer {
    private CardContainer() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults) */
    public static void show(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new o.BackgroundElement(color, shape)), null, content);
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        show(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
