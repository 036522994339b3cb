package app.editor2;

import app.notes.model.InkStroke;
import functions.Action;
import kotlin.Unit;

/**
 * A deferred attempt to draw the active stroke straight to the front buffer. It acts only while the
 * controller is still at the generation captured at creation and the stroke is still the active one.
 */
public final class FrontBufferTask implements Action {
    public final int generation;
    public final CanvasController controller;
    public final InkStroke stroke;

    public FrontBufferTask(int generation, CanvasController controller, InkStroke stroke) {
        this.generation = generation;
        this.controller = controller;
        this.stroke = stroke;
    }

    public FrontBufferTask(CanvasController controller, int generation, InkStroke stroke) {
        this(generation, controller, stroke);
    }

    public final void execute() {
        if (controller.generation == generation && controller.activeStroke == stroke && !controller.unbufferedActive) {
            controller.tryStartUnbuffered();
        }
    }

    @Override
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
