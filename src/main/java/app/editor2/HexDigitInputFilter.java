package app.editor2;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only hexadecimal digits (0-9, a-f, A-F) of what is typed or pasted into a colour field.
 */
public final class HexDigitInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.digit(c, 16) >= 0 && c < 128) {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept.length() == end - start ? null : kept;
    }
}
