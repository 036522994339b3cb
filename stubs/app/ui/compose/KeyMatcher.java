// Hand-written stand-in for Compose UI's key comparison (keyEvent.key == Key(code)) under its later name: whether the
// event is for the given Android key code.
package app.ui.compose;

import android.view.KeyEvent;

public final class KeyMatcher {
    private KeyMatcher() {
    }

    public static boolean matches(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
