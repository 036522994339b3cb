// Hand-written stand-in for Compose UI's ComposeUiNode companion under the later name app.ui.node.NodeSetters: its
// fields are M0.g_2's (the node constructor and the node setters).
package app.ui.node;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = M0.g_2.b;
    public static final node.NodeSetter SET_MEASURE_POLICY = M0.g_2.f;
    public static final node.NodeSetter SET_LOCAL_MAP = M0.g_2.e;
    public static final node.NodeSetter SET_COMPOSITE_KEY_HASH = M0.g_2.g;
    public static final NodeHook SET_RESOLVED_LOCALS = M0.g_2.h;
    public static final node.NodeSetter SET_MODIFIER = M0.g_2.d;

    private NodeSetters() {
    }
}
