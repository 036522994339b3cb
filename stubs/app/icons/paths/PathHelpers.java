// Stand-in for the path-building helper that Compose material-icons share: a line to (x, y), a vertical
// line by dy, then the path is closed.
package app.icons.paths;

public class PathHelpers {
    public static void lineToVerticalClose(graphics.PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.close();
    }
}
