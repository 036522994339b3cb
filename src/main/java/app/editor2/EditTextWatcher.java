/*
 * Adapts Android's TextWatcher to a single callback: only afterTextChanged acts, so the callback
 * receives the field's text once each edit has been applied, while the before and during hooks do
 * nothing.
 */
package app.editor2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Hands a text field's text to onTextChanged after each edit.
 */
public final class EditTextWatcher implements TextWatcher {
    public final TextView field;
    public final T2.c_2 onTextChanged;

    public EditTextWatcher(TextView field, T2.c_2 onTextChanged) {
        this.field = field;
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // toString turns the Editable into an immutable String, so later edits to the field do not
        // change what the callback was given.
        this.onTextChanged.h(text.toString());
    }
}
