// Stand-in for material3's CheckDrawingCache under the later name app.canvas.Holder: the paths and path measure a
// checkbox's checkmark is drawn with, reused from one draw to the next.
package app.canvas;

public final class Holder {
    public final app.graphics.GraphicsPath checkPath = new app.graphics.GraphicsPath();
    public final app.graphics.PathMeasurer pathMeasure = new app.graphics.PathMeasurer();
    public final app.graphics.GraphicsPath segmentPath = new app.graphics.GraphicsPath();
}
