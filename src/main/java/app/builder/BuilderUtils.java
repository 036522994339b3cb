package app.builder;

import androidx.compose.runtime.MutableState;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    /**
     * Stores the typed text in state, cut to at most limit characters, as a text field with a
     * length limit does. value and name are the checked parameter and its name.
     */
    public static void setWithLimit(Object value, String name, String text, int limit, MutableState state) {
        U2.j_2.f(name, value);
        state.setValue(text.length() > limit ? text.substring(0, limit) : text);
    }
}
