// Stand-in for the shipped Compose runtime's outlined composer fragments under the later name app.outline.ComposeOutline:
// the same fragments as E0.a_2 (i, s) and the node's key-hash-then-modifier step of an inlined Layout.
package app.outline;

public final class ComposeOutline {
    private ComposeOutline() {
    }

    /** Sets the node's composite key hash when inserting or changed (setter), then reconciles block on the node. */
    public static void setCompositeHash(int hash, W.G_2 composer, M0.e_2 setter, W.G_2 nodeComposer, M0.d_2 block) {
        E0.a_2.s(hash, composer, setter, nodeComposer, block);
    }

    /** A string resource read inside a replace group of its own (key). */
    public static String groupString(W.G_2 composer, int key, int resId, W.G_2 resourceComposer) {
        return E0.a_2.i(composer, key, resId, resourceComposer, false);
    }

    /** Sets the current node's composite key hash, then its modifier. */
    public static void setHashAndModifier(W.G_2 composer, int hash, W.G_2 hashComposer, W.G_2 nodeComposer, Object modifier) {
        E0.a_2.s(hash, hashComposer, M0.g_2.g, nodeComposer, M0.g_2.h);
        W.p_2.J(M0.g_2.d, composer, modifier);
    }
}
