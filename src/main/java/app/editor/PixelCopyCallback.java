/*
 * Finishes a pixel capture of freshly drawn ink. On success it hands the copied bitmap to the
 * owner's stylus surface, and on failure it falls back to a plain commit. Both branches follow one
 * order. First they cancel the timeout runnable posted alongside the request. Next they drop the
 * result if the owner's generation has moved past the captured one. Then they either commit or
 * submit the bitmap with a deferred action carrying the same generation, so a later boundary can
 * still void it.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.PixelCopy;

import app.editor2.CanvasController;
import app.editor2.ViewChangeAction;
import app.flow.CaptureTimeout;

/**
 * Completion listener for a PixelCopy request. Kind 0 reports to a StrokeController; any other
 * kind reports to the CanvasController.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;
    public final Object owner;
    public final Runnable task;
    public final int generation;
    public final Bitmap bitmap;
    public final Rect area;

    public PixelCopyCallback(Object owner, Runnable task, int generation, Bitmap bitmap, Rect area, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.generation = generation;
        this.bitmap = bitmap;
        this.area = area;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        switch (this.kind) {
            case 0: {
                StrokeController controller = (StrokeController) this.owner;
                CaptureTimeout task = (CaptureTimeout) this.task;
                int generation = this.generation;
                Bitmap bitmap = this.bitmap;
                Rect area = this.area;
                // Removing the timeout first stops it from also running its fallback after the
                // copy has already been answered.
                controller.handler.removeCallbacks(task);
                // A mismatch means a commit boundary passed since the request, so the bitmap is
                // dropped and nothing is committed.
                if (generation == controller.generation) {
                    if (copyResult != PixelCopy.SUCCESS) {
                        controller.postCommit();
                    } else {
                        // area is the ink bounds as the pad reported them, before requestSnapshot
                        // shifted them into window coordinates for the copy.
                        controller.pad.submitBitmap(bitmap, area, new DeferredAction(generation, controller, 0));
                    }
                }
                return;
            }
            default: {
                CanvasController screen = (CanvasController) this.owner;
                Runnable task = this.task;
                int generation = this.generation;
                Bitmap bitmap = this.bitmap;
                Rect area = this.area;
                screen.mainHandler.removeCallbacks(task);
                if (generation == screen.generation) {
                    if (copyResult != PixelCopy.SUCCESS) {
                        screen.commitPending();
                    } else {
                        screen.stylusView.submitBitmap(bitmap, area,
                                new ViewChangeAction(generation, 1, screen));
                    }
                }
                return;
            }
        }
    }
}
