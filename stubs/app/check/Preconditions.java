// Hand-written stand-in for the Compose runtime's precondition helper under the later name app.check.Preconditions
// (the first commit's callers name its failure both ways).
package app.check;

public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
