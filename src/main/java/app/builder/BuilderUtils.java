package app.builder;

import androidx.compose.runtime.MutableState;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    /**
     * The later name of E0.a_2.y: a length-limited text field's onValueChange, which stores the
     * typed text cut to at most limit characters.
     */
    public static void setWithLimit(String value, String name, String text, int limit, MutableState state) {
        E0.a_2.y(value, name, text, limit, state);
    }
}
