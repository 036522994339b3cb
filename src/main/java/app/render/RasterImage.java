package app.render;

import app.graphics.ColorFilterParams;
import functions.Action;
import functions.Callback;
import graphics.core.BitmapResult;

/**
 * The draw block of a toolbar button's label image (CenterOffsetLambda): the image with its tint,
 * drawn reversed or not. No file builds ButtonLabelLambda kind 0, so the block never draws.
 */
public final class RasterImage implements Callback, T2.c_2 {
    public Object h(Object p1) { return invoke(p1); }
    public final Action source;
    public final BitmapResult bitmap;
    public final ColorFilterParams params;
    public final boolean reverse;
    public final int kind;

    public RasterImage(Action source, BitmapResult bitmap, ColorFilterParams params, boolean reverse, int kind) {
        this.source = source;
        this.bitmap = bitmap;
        this.params = params;
        this.reverse = reverse;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
