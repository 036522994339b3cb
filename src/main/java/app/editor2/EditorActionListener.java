package app.editor2;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * A text field's Done key: runs the submit action and lets the field go of the focus.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final T2.a_2 onSubmit;
    public final TextView field;

    public EditorActionListener(T2.a_2 onSubmit, TextView field) {
        this.onSubmit = onSubmit;
        this.field = field;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        this.onSubmit.a();
        this.field.clearFocus();
        return true;
    }
}
