package app.pdf;

/**
 * The last tile rendered from an SVG file: its detail level, its pixel bounds x0..x1, y0..y1 and
 * the full rendered size (scaleX by scaleY) that the bounds are measured in.
 */
public final class CachedTile {
    public final int level;
    public final int x0;
    public final int y0;
    public final int x1;
    public final int y1;
    public final int scaleX;
    public final int scaleY;

    public CachedTile(int level, int x0, int y0, int x1, int y1, int scaleX, int scaleY) {
        this.level = level;
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
