package app.helpers;

import app.compose.MutableState;
import app.text.StringUtils;

/**
 * Small text helpers shared by the lesson screens.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** A field's new text, checked non-null under name, stored cut to its first limit characters. */
    public static void setTruncated(String value, String name, String text, int limit, MutableState state) {
        U2.j_2.f(name, value);
        state.setValue(StringUtils.take(limit, text));
    }

    /** A label followed by a count, e.g. "导出 PPT · " and 3 give "导出 PPT · 3". */
    public static String withNumber(int count, String label) {
        return label + count;
    }
}
