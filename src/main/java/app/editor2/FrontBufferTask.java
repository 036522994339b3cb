package app.editor2;

import app.notes.model.InkStroke;
import functions.Action;

/**
 * A deferred attempt to draw the active stroke straight to the front buffer, under the name the canvas
 * controller builds it by: the work is DelayedCommitAction's, whose constructor order it keeps (the generation
 * first: the attempt itself; the controller first: the attempt posted to the main handler).
 */
public final class FrontBufferTask implements Action {
    public final DelayedCommitAction action;

    public FrontBufferTask(int generation, CanvasController controller, InkStroke stroke) {
        this.action = new DelayedCommitAction(generation, controller, stroke);
    }

    public FrontBufferTask(CanvasController controller, int generation, InkStroke stroke) {
        this.action = new DelayedCommitAction(controller, generation, stroke);
    }

    public final void execute() {
        action.invoke();
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
