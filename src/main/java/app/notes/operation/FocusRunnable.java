package app.notes.operation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A runnable posted on a view. Kind 9 is a text field's focus request on its first layout: the
 * field takes the focus and the soft keyboard opens on it.
 */
public final class FocusRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final Context context;

    public FocusRunnable(int kind, View view, Context context) {
        this.kind = kind;
        this.view = view;
        this.context = context;
    }

    @Override
    public void run() {
        this.view.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
