// Stand-in for Compose foundation's text-field sizing helpers (ceilToInt and the shared key mapping), under a later name.
package app.ui.compose;

/**
 * Sizing helpers of the text fields, and the key mapping they share.
 */
public final class TextFieldHelpers {
    public static final KeyMapping keyMapping = new KeyMapping();

    private TextFieldHelpers() {
    }

    /** The size in whole pixels that holds the given one: 10.2 gives 11. */
    public static int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /** Both limits must be at least 1, and the minimum may not exceed the maximum. */
    public static void validateMinMaxLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
