package app.render3;

/**
 * The view transform the front-buffer pad draws a page's ink with: screen = (x - offsetX) * scale,
 * and likewise for y.
 */
public final class InputRule {
    public final double offsetX;
    public final double offsetY;
    public final double scale;

    public InputRule(double offsetX, double offsetY, double scale) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }
}
