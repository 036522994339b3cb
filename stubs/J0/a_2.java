// Stand-in for Compose UI's InlineClassHelper (J0.a_2): b throws an IllegalStateException with the message.
package J0;

public final class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
