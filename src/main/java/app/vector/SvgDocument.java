package app.vector;

import java.util.List;

/** A parsed SVG file: its size in document units and its paths in drawing order. */
public final class SvgDocument {
    public final double width;
    public final double height;
    public final List<Path2D> paths;

    public SvgDocument(double width, double height, List<Path2D> paths) {
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
