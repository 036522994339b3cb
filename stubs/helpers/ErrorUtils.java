// Stand-in for Kotlin's handling of an error raised while another is being handled, under a later name: runs the
// step, and an error of the step is added to the first one as suppressed.
package helpers;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void handleSuppressed(Throwable error, T2.a_2 step) {
        try {
            step.a();
        } catch (Throwable second) {
            if (second != error) error.addSuppressed(second);
        }
    }
}
