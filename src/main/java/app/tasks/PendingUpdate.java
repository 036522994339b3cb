package app.tasks;

import android.view.Choreographer;

import app.editor2.CanvasController;

/**
 * The canvas controller's frame callback for ink that is only shown (kind 2): once the commit timer
 * has fired, the pending strokes fade out over FADE_MS, frame by frame, and are then dropped from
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
        canvas.rebuildScene();
        if (fade <= 0.0) {
            canvas.pendingUpdate = false;
            canvas.pendingZoomFactor = 1.0;
            canvas.pendingCommits.clear();
        } else {
            canvas.pendingZoomFactor = fade;
            canvas.applyFade();
            ((Choreographer) canvas.workerHandler.getValue()).postFrameCallback(this);
        }
        canvas.canvasView.requestRedraw();
    }
}
