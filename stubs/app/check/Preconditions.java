// Hand-written stand-in for the Compose runtime's precondition helper under the later name app.check.Preconditions.
package app.check;

public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
