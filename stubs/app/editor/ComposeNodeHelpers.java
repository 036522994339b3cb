// Stand-in for Compose UI's node start under a later name: ComposeUiNode.Constructor, after the composer's
// startReusableNode.
package app.editor;

public final class ComposeNodeHelpers {
    private ComposeNodeHelpers() {
    }

    /** The layout node's constructor, once the composer has started the node that it makes. */
    public static M0.f_2 beginNode(Object companion, W.G_2 composer) {
        composer.g0();
        return M0.g_2.b();
    }
}
