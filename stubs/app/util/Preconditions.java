// Stand-in for Compose's requirePrecondition failure under a later name: an IllegalArgumentException.
package app.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
