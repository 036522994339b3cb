// Stand-in for the node updater steps that Compose's inlined Layout calls share, under a later name: sets the
// composite key hash on the node and runs the modifier's init block.
package support;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setCompositeKeyHash(int keyHash, app.compose.Composer composer, Object setter, app.compose.Composer initComposer, Object initBlock) {
        app.compose.ComposeUtils.set(setter, composer, keyHash);
        app.compose.ComposeUtils.init(initComposer, initBlock);
    }
}
