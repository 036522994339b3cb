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

    /** setCompositeKeyHash under the name the theme picker calls it. */
    public static void setKeyHash(int keyHash, app.compose.Composer composer, Object setter, app.compose.Composer initComposer, Object initBlock) {
        setCompositeKeyHash(keyHash, composer, setter, initComposer, initBlock);
    }

    /** The first step of an inlined Layout: starts the reusable node and answers the node constructor. */
    public static M0.f_2 nodeConstructor(M0.h_2 companion, W.G_2 composer) {
        composer.g0();
        return M0.g_2.b;
    }
}
