// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.input;

@SuppressWarnings({"unchecked", "unused"})
public class KeyUtils {
    public static <R> R map(int p0) { return (R) null; }
    public static int type(android.view.KeyEvent p0) { return 0; }
}
