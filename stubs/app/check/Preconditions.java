// Hand-written stand-in for Compose's requirePrecondition failure under the later name app.check.Preconditions.
package app.check;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
