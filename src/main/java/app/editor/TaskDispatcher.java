/*
 * Sends a unit of work either to the view's render executor or to its main-thread handler, chosen
 * by the kind given at construction.
 */
package app.editor;

import runner.FunctionRunnable;

import java.util.concurrent.ExecutorService;

public final class TaskDispatcher implements T2.c_2 {

    public final int kind;

    public final NoteCanvasView view;

    public TaskDispatcher(NoteCanvasView view, int kind) {
    this.kind = kind;
    this.view = view;
    }

    @Override
    public final Object h(Object obj) {
        final int kind = this.kind;
        T2.a_2 work = (T2.a_2) obj;
        switch (kind) {
            // When the executor is absent or already shut down, kind 0 runs the work synchronously
            // on the calling thread instead of skipping it.
            case 0: {
                U2.j_2.f("work", work);
                final ExecutorService renderExecutor = this.view.renderExecutor;
                if (renderExecutor != null && !renderExecutor.isShutdown()) {
                    renderExecutor.execute(new FunctionRunnable(work, 4));
                }
                else {
                    work.a();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                U2.j_2.f("work", work);
                // Every other kind always posts to the main handler, so the work runs later and
                // never inline.
                this.view.mainHandler.post(new FunctionRunnable(work, 3));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
