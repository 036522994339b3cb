// Stand-in for the Compose UI composable that shows an Android Drawable (a drawable painter). The renderer
// stand-in draws no images: rendering a drawable emits nothing.
package app.ui;

public class DrawableRenderer {
    public void render(android.graphics.drawable.Drawable drawable, app.compose.Composer composer, int changed) {
    }
}
