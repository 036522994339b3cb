package app.tasks;

import app.editor.StrokeController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the frame after a stroke commit is shown (kind 19): the committed ink is on screen, so
 * front-buffered drawing no longer has to wait for it.
 */
public final class CanvasTask implements Function0<Object> {
    public final int kind;
    public final StrokeController owner;

    public CanvasTask(int kind, StrokeController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.finished = false;
        return Unit.INSTANCE;
    }
}
