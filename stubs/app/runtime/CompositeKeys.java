// Stand-in for Compose UI's inlined "set the node's composite key hash" step under a later name: BuilderUtils'.
package app.runtime;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void apply(int hash, Object composer, Object setter, Object nodeComposer, Object block) {
        helpers.BuilderUtils.setCompositeKeyHash(hash, (W.G_2) composer, setter, (W.G_2) nodeComposer, block);
    }
}
