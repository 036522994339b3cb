// Stand-in for the shipped Compose runtime's state factory under the later name W.ComposeUtils.
package W;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The frame clock of a coroutine context (the recomposer's). */
    public static androidx.compose.runtime.MonotonicFrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** mutableStateOf */
    public static <T> app.compose.StateHolder mutableStateOf(T value) {
        return new app.compose.StateHolder(value);
    }
}
