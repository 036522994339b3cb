package app.tasks;

import app.editor2.CanvasController;
import app.editor2.DelayedCommitAction;
import app.notes.model.InkStroke;

/** The front-buffer attempt that DelayedCommitAction posts to the main handler: it runs the attempt there. */
public final class PostedTask implements Runnable {
    public final int generation;
    public final CanvasController controller;
    public final InkStroke stroke;

    public PostedTask(int generation, CanvasController controller, InkStroke stroke) {
        this.generation = generation;
        this.controller = controller;
        this.stroke = stroke;
    }

    @Override
    public void run() {
        new DelayedCommitAction(generation, controller, stroke).invoke();
    }
}
