// Stand-in for Compose's InlineClassHelper precondition failures under the later name internal.Precondition.
package internal;

public final class Precondition {
    private Precondition() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
