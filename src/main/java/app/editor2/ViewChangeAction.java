/*
 * Runs deferred canvas work only while the controller's generation still equals the index captured
 * at creation; a stale action does nothing. Mode 1 commits pending work, and any other mode
 * refreshes the stylus view.
 */
package app.editor2;

import kotlin.Unit;
import functions.Action;

public final class ViewChangeAction implements Action {
    public final int mode;
    public final int index;
    public final CanvasController target;

    public ViewChangeAction(int index, int mode, CanvasController canvasController) {
        this.mode = mode;
        this.index = index;
        this.target = canvasController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                CanvasController canvasController = this.target;
                // Example: an action created with index 4 skips the refresh if generation has
                // since moved to 5.
                if (i == canvasController.generation) {
                    canvasController.stylusView.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                int i2 = this.index;
                CanvasController canvasController2 = this.target;
                if (i2 == canvasController2.generation) {
                    // The same generation check guards the commit.
                    canvasController2.commitPending();
                }
                return Unit.INSTANCE;
            default:
                int i3 = this.index;
                CanvasController canvasController3 = this.target;
                if (i3 == canvasController3.generation) {
                    canvasController3.stylusView.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
