// Hand-written stand-in for Compose UI's internal precondition helpers.
package diagnostics;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
