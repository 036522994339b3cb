// Stand-in for kotlinx.coroutines.CancellableContinuation under the later name app.coroutines.ContinuationSink (isActive,
// resume with a value); e3.g_2 implements it.
package app.coroutines;

public interface ContinuationSink extends e3.f_2 {
    boolean isActive();

    default void resume(Object value) {
        i(value);
    }
}
