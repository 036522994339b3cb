// Hand-written stand-in for Compose UI's node-level updater block run on the node itself; a plain node needs no work.
package M0;

public final class d_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit>, node.SlotKey, node.ModifierKey, node.NodeSetter, node.HashSetter, app.node.SlotKey, app.node.ModifierKey, app.nodes.SlotKey, app.nodes.NodeUpdate, app.node.NodeInitializer, app.ui.node.NodeHook {
    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object node) {
        return kotlin.Unit.INSTANCE;
    }
}
