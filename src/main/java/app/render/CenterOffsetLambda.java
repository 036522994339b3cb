/*
 * Draws a RasterImage onto the canvas scope, built from the stored action, the reverse flag and a
 * bitmap rendered at half the canvas width. ButtonLabelLambda's case 0 passes the highlight color
 * as the first constructor argument, so on that path startTime carries a color.
 */
package app.render;

import app.draw.DrawingScope;
import functions.Action;
import functions.Callback;
import graphics.core.BitmapResult;
import app.graphics.ColorFilterParams;

public final class CenterOffsetLambda implements Callback {
    public final long startTime;
    public final Action source;
    public final boolean reverse;

    public CenterOffsetLambda(long startTime, Action source, boolean reverse) {
        this.startTime = startTime;
        this.source = source;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object p0) {
        DrawingScope $this$Canvas = (DrawingScope) p0;

        // Half of the float stored in the high 32 bits of the packed size
        float halfWidth = Float.intBitsToFloat((int) ($this$Canvas.drawParams.size() >> 32)) / 2.0F;
        BitmapResult bitmap = ToolbarRenderers.buildRenderedBitmap($this$Canvas, halfWidth);
        ColorFilterParams params = new ColorFilterParams(startTime, 5);
        return $this$Canvas.onDraw(new RasterImage(
                source, bitmap, params, reverse, 0));
    }
}
