package app.svg;

import java.util.List;

/** What a scan of an SVG file found: the parts a vector scene can draw and the features it cannot. */
public final class Scan {
    public final List drawables;
    public final List<String> unsupported;

    public Scan(List drawables, List<String> unsupported) {
        this.drawables = drawables;
        this.unsupported = unsupported;
    }
}
