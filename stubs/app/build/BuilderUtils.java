// Hand-written stand-in for Kotlin's string concatenation and Compose's node updater under the later name
// app.build.BuilderUtils.
package app.build;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** A template's text: the prefix, then the value ("赞 " and 3 give "赞 3"). */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** Updater.set(compositeKeyHash) then the modifier key: the node keeps the hash. */
    public static void updateNode(int hash, Object composer, Object hashSlot, Object composer2, Object modifierKey) {
        app.compose.ComposeUtils.set(hashSlot, (W.G_2) composer, hash);
    }
}
