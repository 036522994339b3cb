/*
 * Callback that acts on a StrokeController only if no commit boundary has passed since it was
 * built: it compares the generation captured at construction with the controller's current one and
 * returns Unit without doing anything on a mismatch. Mode 0 goes back through postCommit, and
 * every other mode commits the stylus pad directly.
 */
package app.editor;

public final class DeferredAction implements T2.a_2 {
    public final int mode;
    public final int generation;
    public final StrokeController owner;

    public DeferredAction(int generation, StrokeController owner, int mode) {
        this.mode = mode;
        this.generation = generation;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                StrokeController controller = this.owner;
                int current = controller.generation;
                int captured = this.generation;
                if (captured == current) controller.postCommit();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                StrokeController controller = this.owner;
                int current = controller.generation;
                int captured = this.generation;
                if (captured == current) controller.pad.commit();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
