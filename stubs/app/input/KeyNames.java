// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.input;

@SuppressWarnings({"unchecked", "unused"})
public class KeyNames {
    public static Object KEY_E;
    public static Object KEY_R;
    public static Object KEY_U;
    public static boolean matches(java.lang.Object p0, java.lang.Object p1) { return false; }
}
