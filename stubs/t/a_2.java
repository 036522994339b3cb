// Stand-in for Compose foundation's internal checks under the shrunk name t.a_2: c throws IllegalStateException with
// the message.
package t;

public final class a_2 {
    private a_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
