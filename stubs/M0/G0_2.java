// Hand-written stand-in for Compose UI's UiApplier under its short name: the applier that the composer holds (a);
// M0.UiApplier is this. The files read it under later names too (ComposeLocals, ComposeNodeApplier, NodeApplier,
// which those names share with the node constructor), so it answers to them; invoked, it makes a node as the
// constructor does.
package M0;

public interface G0_2 extends app.node.ComposeLocals, app.nodes.ComposeLocals, app.compose.core.ComposeLocals, app.node.ComposeNodeApplier, node.NodeApplier {
    @Override
    default LayoutNode invoke() {
        return g_2.b.invoke();
    }
}
