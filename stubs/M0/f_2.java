// Hand-written stand-in for Compose UI's node constructor: the factory the composer calls to create a node.
package M0;

public final class f_2 implements kotlin.jvm.functions.Function0<LayoutNode>, node.ComposeNodeApplier, node.NodeConstructor, node.NodeApplier, app.node.ComposeNodeApplier, app.node.NodeConstructor, app.nodes.ComposeNodeApplier, nodes.NodeConstructor, app.ui.node.NodeFactory {
    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
