// Stand-in for Compose UI's AndroidPath under a later name: over the platform's Path.
package app.graphics;

public class GraphicsPath {
    public final android.graphics.Path androidPath = new android.graphics.Path();

    public void lineTo(float x, float y) {
        androidPath.lineTo(x, y);
    }

    public void moveTo(float x, float y) {
        androidPath.moveTo(x, y);
    }

    public void reset() {
        androidPath.reset();
    }
}
