// Hand-written stand-in for the Compose runtime's precondition helper: throws IllegalStateException with the message.
package i0;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
