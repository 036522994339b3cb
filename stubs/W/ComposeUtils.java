// Stand-in for the shipped Compose runtime's state factory under the later name W.ComposeUtils.
package W;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** mutableStateOf */
    public static <T> app.compose.StateHolder mutableStateOf(T value) {
        return new app.compose.StateHolder(value);
    }
}
