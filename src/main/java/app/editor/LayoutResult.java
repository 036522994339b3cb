package app.editor;

import app.notes.model.InkStroke;
import app.raster.PixelRect;

/**
 * A deferred start of buffered stylus drawing for a stroke on a page, in the viewport (dx, dy,
 * scale) and clipped to fill. It runs after the next frame, or on the pad while earlier ink is
 * still showing, and does nothing once a commit boundary has passed or another stroke is active.
 */
public final class LayoutResult implements functions.Action {
    public final int generation;
    public final StrokeController owner;
    public final InkStroke stroke;
    public final int page;
    public final double dx;
    public final double dy;
    public final double scale;
    public final PixelRect fill;

    public LayoutResult(int generation, StrokeController owner, InkStroke stroke, int page, double dx, double dy, double scale, PixelRect fill) {
        this.generation = generation;
        this.owner = owner;
        this.stroke = stroke;
        this.page = page;
        this.dx = dx;
        this.dy = dy;
        this.scale = scale;
        this.fill = fill;
    }

    public LayoutResult(int generation, StrokeController owner, InkStroke stroke, double dx, double dy, double scale, PixelRect fill, int page) {
        this(generation, owner, stroke, page, dx, dy, scale, fill);
    }

    @Override
    public Object a() {
        StrokeController controller = owner;
        if (generation == controller.generation && controller.activeStroke == stroke && !controller.drawing) {
            controller.drawing = controller.pad.tryDrawBuffered(dx, dy, scale, 4, fill);
            if (controller.drawing) {
                controller.stepSize = 8;
                controller.view.setUnbufferedStylus(true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
