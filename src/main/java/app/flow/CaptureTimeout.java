package app.flow;

import app.editor.StrokeController;

/**
 * Fires when a pixel copy of the ink has not answered in time: the pending strokes are committed
 * without a capture, unless a commit boundary has passed since the copy was requested.
 */
public final class CaptureTimeout implements Runnable {
    public final int generation;
    public final StrokeController owner;
    public final int kind;

    public CaptureTimeout(int generation, StrokeController owner, int kind) {
        this.generation = generation;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (generation == owner.generation) owner.postCommit();
    }
}
