package app.tasks;

import android.view.Choreographer;

import app.editor2.CanvasController;

/**
 * The canvas controller's frame callback for ink that is only shown (kind 2): once the commit timer
 * has fired, the pending strokes fade out over FADE_MS, frame by frame, and are then taken out of
 * the scene.
 */
public final class PendingUpdate implements Choreographer.FrameCallback {
    public static final double FADE_MS = 400.0;
    public final int kind;
    public final CanvasController owner;

    public PendingUpdate(int kind, CanvasController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        CanvasController canvas = owner;
        if (!canvas.pendingUpdate) {
            return;
        }
        double fade = 1.0 - (System.nanoTime() / 1000000L - canvas.lastTimestamp) / FADE_MS;
        if (fade <= 0.0) {
            // Takes the strokes out of the scene and resets the fade.
            canvas.cancelPendingTasks();
            return;
        }
        // Each stroke's paint is replaced by its faded paint.
        canvas.pendingZoomFactor = fade;
        canvas.applyFade();
        canvas.canvasView.requestRedraw();
        ((Choreographer) canvas.workerHandler.getValue()).postFrameCallback(this);
    }
}
