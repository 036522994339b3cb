package app.flow;

import app.editor2.CanvasController;

/**
 * The canvas controller's pixel-copy timeout (kind 3): when the copy of the ink has not answered in time, the
 * pending items are committed without a capture, unless a commit boundary has passed since the request.
 */
public final class ControllerRunnable implements Runnable {
    public final int generation;
    public final CanvasController canvas;
    public final int kind;

    public ControllerRunnable(int generation, CanvasController canvas, int kind) {
        this.generation = generation;
        this.canvas = canvas;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (generation == canvas.generation) canvas.commitPending();
    }
}
