// Hand-written stand-in for Compose UI's ComposeUiNode companion under a later name: its fields are M0.g_2's.
package node;

@SuppressWarnings({"unchecked", "unused"})
public class NodeOps {
    public static final node.HashSetter APPLY_HASH = M0.g_2.g;
    public static final node.NodeConstructor CONSTRUCTOR = M0.g_2.b;
    public static final node.NodeSetter SET_HASH = M0.g_2.g;
    public static final node.NodeSetter SET_LOCALS = M0.g_2.e;
    public static final node.NodeSetter SET_MEASURE_POLICY = M0.g_2.f;
    public static final node.NodeSetter SET_MODIFIER = M0.g_2.d;
}
