// Stand-in for a path step that Compose material's icon getters share, under a later name: a line to (x, y), a
// relative vertical line of dy, and the close of the subpath.
package app.icons.paths;

public final class PathHelpers {
    private PathHelpers() {
    }

    public static void lineToVerticalClose(graphics.PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.close();
    }
}
