// Hand-written stand-in for Compose UI's Key (a key is its Android key code in the high 32 bits) under its short name:
// the keys a slider answers to and Key's equality.
package E0;

public class b_2 {
    private static Object key(int keyCode) {
        return e_2.a(keyCode);
    }

    public static Object d = key(android.view.KeyEvent.KEYCODE_DPAD_UP);
    public static Object e = key(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
    public static Object f = key(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
    public static Object g = key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    public static Object v = key(android.view.KeyEvent.KEYCODE_MOVE_HOME);
    public static Object w = key(android.view.KeyEvent.KEYCODE_MOVE_END);
    public static Object C = key(android.view.KeyEvent.KEYCODE_PAGE_UP);
    public static Object D = key(android.view.KeyEvent.KEYCODE_PAGE_DOWN);

    /** Key.equals(key, other) */
    public static boolean a(long key, Object other) {
        return other instanceof Long && (Long) other == key;
    }
}
