// Hand-written stand-in for Compose foundation's InlineClassHelper: throws the argument error a check found.
package v;

public class a_2 {
    public static void a(java.lang.String message) {
        throw new IllegalArgumentException(message);
    }
}
