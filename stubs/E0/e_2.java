// Hand-written stand-in for Compose UI's key event helpers under their short name: a key from an Android key code,
// an event's type (1 key up, 2 key down, 0 other) and the key-event modifier (a handler the host hands key events).
package E0;

public class e_2 {
    /** Key(nativeKeyCode) */
    public static long a(int keyCode) { return (long) keyCode << 32; }

    /** KeyEvent.type */
    public static int c(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }

    /** Modifier.onKeyEvent(handler) */
    public static m0.q_2 d(m0.q_2 modifier, Object handler) { return modifier.c(new M0.KeyElement((T2.c_2) handler)); }
}
