/*
 * Defers work on an ink stroke in two steps of one action class, with the step chosen by
 * constructor argument order. Variant 0 posts a PostedTask carrying the token and the stroke to
 * the controller's main handler. Variant 1 runs later and, if the controller's generation still
 * equals the token, starts unbuffered rendering of the still-active stroke or else resets the
 * stylus view.
 */
package app.editor2;

import kotlin.collections.EmptyList;
import functions.Action;
import app.geometry.Rect2;
import app.notes.model.InkStroke;
import kotlin.Unit;
import app.tasks.PostedTask;

public final class DelayedCommitAction implements Action {
    public final int variant;
    public final CanvasController owner;
    public final InkStroke target;
    public final int token;

    public DelayedCommitAction(CanvasController canvasController, int i, InkStroke inkStroke) {
        this.variant = 0;
        this.owner = canvasController;
        this.token = i;
        this.target = inkStroke;
    }

    public DelayedCommitAction(int i, CanvasController canvasController, InkStroke inkStroke) {
        this.variant = 1;
        this.token = i;
        this.owner = canvasController;
        this.target = inkStroke;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CanvasController canvasController = this.owner;
                int i = this.token;
                InkStroke inkStroke = this.target;
                canvasController.mainHandler.post(new PostedTask(i, canvasController, inkStroke));
                break;
            default:
                int i2 = this.token;
                CanvasController canvasController2 = this.owner;
                InkStroke inkStroke2 = this.target;
                // If the generation has moved on since the token was taken, this branch does
                // nothing, so stale deferred work touches no state.
                if (i2 == canvasController2.generation) {
                    // Counters and the scene are cleared only when the stroke is still the active
                    // one and tryStartUnbuffered succeeds. The scene gets an empty list and an
                    // all-zero rectangle before the stroke is rendered and the canvas refreshed.
                    if (canvasController2.activeStroke == inkStroke2 && canvasController2.tryStartUnbuffered()) {
                        canvasController2.pointCount = 0;
                        canvasController2.strokeLength = 0.0d;
                        canvasController2.scene.update(EmptyList.INSTANCE, new Rect2(0.0d, 0.0d, 0.0d, 0.0d));
                        canvasController2.renderStroke(inkStroke2);
                        canvasController2.canvasView.refresh();
                        break;
                    } else {
                        canvasController2.stylusView.reset();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
