/*
 * Text field that hands a released back key to an optional listener before the input method sees
 * it, then lets normal handling continue.
 */
package app.editor2;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import app.plugin.DispatchTask;

public final class KeyAwareEditText extends EditText {
    public DispatchTask backListener;

    @Override // android.widget.TextView, android.view.View
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        U2.j_2.f("event", event);
        // Back key released while the keyboard is showing
        if (keyCode == 4 && event.getAction() == 1) {
            DispatchTask task = this.backListener;
            if (task != null) {
                task.a();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public KeyAwareEditText(Context context) {
        super(context);
    }
}
