/*
 * Builds and configures a KeyAwareEditText for a given context: compact monospace single-line
 * styling, an input type and gravity chosen by flags, a length filter with an optional hex-digit
 * filter, and listeners for back, editor actions and text changes. With autoFocus set, the focus
 * step is posted so it runs after the view has been returned.
 */
package app.editor2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import app.notes.operation.FocusRunnable;
import app.plugin.DispatchTask;
import java.util.ArrayList;

public final class TextFieldFactory implements T2.c_2 {
    public final boolean multiline;
    public final boolean alignEnd;
    public final int maxLength;
    public final boolean restrictChars;
    public final boolean autoFocus;
    public final T2.a_2 onSubmit;
    public final T2.c_2 onTextChanged;

    public TextFieldFactory(boolean multiline, boolean alignEnd, int maxLength, boolean restrictChars, boolean autoFocus, T2.a_2 onSubmit, T2.c_2 onTextChanged) {
        this.multiline = multiline;
        this.alignEnd = alignEnd;
        this.maxLength = maxLength;
        this.restrictChars = restrictChars;
        this.autoFocus = autoFocus;
        this.onSubmit = onSubmit;
        this.onTextChanged = onTextChanged;
    }

    @Override
    public Object h(Object p1) {
        Context ctx = (Context) p1;
        U2.j_2.f("ctx", ctx);
        KeyAwareEditText editText = new KeyAwareEditText(ctx);
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        // Both minimum heights are cleared, because TextView's setMinHeight and View's
        // setMinimumHeight keep separate values.
        editText.setMinHeight(0);
        editText.setMinimumHeight(0);
        editText.setIncludeFontPadding(false);
        editText.setSingleLine(true);
        editText.setTextSize(2, 13.0F);
        editText.setTypeface(Typeface.MONOSPACE);
        // Plain text without suggestions, or a number field
        int inputType = 524289;
        if (this.multiline) {
            inputType = 2;
        }
        editText.setInputType(inputType);
        editText.setImeOptions(6);
        int gravity = this.alignEnd ? 8388613 : 8388611;
        editText.setGravity(gravity | 16);
        // The length filter always comes first; HexDigitInputFilter is appended only when
        // restrictChars is true, and the list is turned back into an array for setFilters.
        ArrayList filters = G2.p_2.F0(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        if (restrictChars) {
            filters.add(new HexDigitInputFilter());
        }
        editText.setFilters((InputFilter[]) filters.toArray(new InputFilter[0]));
        editText.backListener = new DispatchTask(5, editText);
        editText.setOnEditorActionListener(new EditorActionListener(this.onSubmit, editText));
        editText.addTextChangedListener(new EditTextWatcher(editText, this.onTextChanged));
        if (this.autoFocus) {
            // View.post defers FocusRunnable until the view's message queue runs it, which happens
            // after h has returned editText.
            editText.post(new FocusRunnable(9, editText, ctx));
        }
        return editText;
    }
}
