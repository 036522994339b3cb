// Hand-written stand-in for Compose UI's internal precondition helper under its short name: a failed argument check.
package d1;

public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException(message) */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
