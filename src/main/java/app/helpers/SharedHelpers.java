package app.helpers;

import androidx.compose.runtime.MutableState;

/**
 * Small text helpers shared by the lesson screens.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** A field's new text, checked non-null under name, stored cut to its first limit characters. */
    public static void setTruncated(String value, String name, String text, int limit, MutableState state) {
        E0.a_2.y(value, name, text, limit, state);
    }

    /** A label followed by a count, e.g. "导出 PPT · " and 3 give "导出 PPT · 3". */
    public static String withNumber(int count, String label) {
        return E0.a_2.h(count, label);
    }
}
