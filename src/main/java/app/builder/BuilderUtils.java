package app.builder;

import androidx.compose.runtime.MutableState;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** The later name of E0.a_2.l: a string followed by another (a lazy list's group key). */
    public static String concat(String prefix, String value) {
        return E0.a_2.l(prefix, value);
    }

    /**
     * The later name of E0.a_2.y: a length-limited text field's onValueChange, which stores the
     * typed text cut to at most limit characters.
     */
    public static void setWithLimit(String value, String name, String text, int limit, MutableState state) {
        E0.a_2.y(value, name, text, limit, state);
    }

    /** The later names of E0.a_2.i: a string resource read in a replaceable group of its own. */
    public static String groupedString(Object composer, int key, int id, Object composer2, boolean endGroup) {
        return E0.a_2.i(composer, key, id, composer2, endGroup);
    }

    public static String groupedStringResource(Object composer, int key, int id, Object composer2, boolean endGroup) {
        return groupedString(composer, key, id, composer2, endGroup);
    }

    /** The later names of the runtime's outlined node update: the key hash set on the node, then the block. */
    public static void setKeyHash(int hash, Object composer, Object hashSetter, Object composer2, Object block) {
        app.compose.util.BuilderUtils.updateKeyHash(hash, (W.G_2) composer, hashSetter, (W.G_2) composer2, block);
    }

    public static void applyKeyHash(int hash, Object composer, Object hashSetter, Object composer2, Object block) {
        setKeyHash(hash, composer, hashSetter, composer2, block);
    }
}
