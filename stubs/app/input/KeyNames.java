// Stand-in for Compose UI's Key constants under a later name (as KeyUtils.map makes them), and their equality.
package app.input;

public class KeyNames {
    public static final Object KEY_E = KeyUtils.map(android.view.KeyEvent.KEYCODE_E);
    public static final Object KEY_R = KeyUtils.map(android.view.KeyEvent.KEYCODE_R);
    public static final Object KEY_U = KeyUtils.map(android.view.KeyEvent.KEYCODE_U);

    public static boolean matches(java.lang.Object p0, java.lang.Object p1) { return java.util.Objects.equals(p0, p1); }
}
