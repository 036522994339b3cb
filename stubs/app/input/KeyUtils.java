// Stand-in for Compose UI's key event helpers under a later name: map is Key(nativeKeyCode) (the key code in the high
// 32 bits), type is KeyEventType (2 down, 1 up, 0 unknown).
package app.input;

@SuppressWarnings("unchecked")
public class KeyUtils {
    public static <R> R map(int p0) { return (R) Long.valueOf((long) p0 << 32); }

    public static int type(android.view.KeyEvent p0) {
        switch (p0.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}
