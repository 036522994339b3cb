// Stand-in for the shipped Compose runtime's outlined blocks under another later name, handing on to the ones that
// hold them: the key-hash update of a node (app.compose.util.BuilderUtils.updateKeyHash) and a string resource read
// in a group of its own (E0.a_2.i).
package app.support;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static void setHashAndKey(int hash, Object composer, Object hashSetter, Object composer2, Object block) {
        app.compose.util.BuilderUtils.updateKeyHash(hash, (W.G_2) composer, hashSetter, (W.G_2) composer2, block);
    }

    public static String groupString(Object composer, int key, int id, Object composer2, boolean endGroup) {
        return E0.a_2.i(composer, key, id, composer2, endGroup);
    }
}
