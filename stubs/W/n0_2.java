// Stand-in for the shipped Compose runtime's precondition helpers under their short name.
package W;

public final class n0_2 {
    private n0_2() {
    }

    /** throwIllegalStateException(message) */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
