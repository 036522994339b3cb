package runner;

/**
 * Runs a function of no arguments as a Runnable: kind 4 on the note view's render executor,
 * kind 3 posted to its main handler (see app.editor.TaskDispatcher).
 */
public final class FunctionRunnable implements Runnable {
    public final T2.a_2 work;
    public final int kind;

    public FunctionRunnable(T2.a_2 work, int kind) {
        this.work = work;
        this.kind = kind;
    }

    @Override
    public void run() {
        work.a();
    }
}
