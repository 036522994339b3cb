// Hand-written stand-in for material3's Icon under the later name app.canvas.IconContent (app.canvas.SubcomposeLambda
// kind 0 composes it again): it hands on to the short-named Icon (S.u0_2).
package app.canvas;

public final class IconContent {
    private IconContent() {
    }

    public static void icon(vector.IconImage icon, String description, ui.Modifier modifier, long tint, W.G_2 composer, int changed) {
        S.u0_2.b(icon, description, modifier, tint, composer, changed, 0);
    }
}
