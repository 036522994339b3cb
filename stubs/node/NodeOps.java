// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package node;

@SuppressWarnings({"unchecked", "unused"})
public class NodeOps {
    public static node.HashSetter APPLY_HASH;
    public static node.NodeConstructor CONSTRUCTOR;
    public static node.NodeSetter SET_HASH;
    public static node.NodeSetter SET_LOCALS;
    public static node.NodeSetter SET_MEASURE_POLICY;
    public static node.NodeSetter SET_MODIFIER;
}
