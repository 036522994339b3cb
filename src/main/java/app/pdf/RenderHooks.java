package app.pdf;

import T2.Function3;
import functions.Callback;

/**
 * What the editor adds to a page when it is exported: decorator draws over the page's layer
 * (page, canvas, bounds), overrideBounds gives the rectangle of a page that is drawn as one
 * bitmap, or null.
 */
public final class RenderHooks {
    public final Function3 decorator;
    public final Callback overrideBounds;

    public RenderHooks(Function3 decorator, Callback overrideBounds) {
        this.decorator = decorator;
        this.overrideBounds = overrideBounds;
    }
}
