// Hand-written stand-in for Compose UI's ComposeUiNode companion under a later name: its fields are M0.g_2's.
package node;

@SuppressWarnings({"unchecked", "unused"})
public class NodeFactory {
    public static node.NodeFactory COMPANION = new node.NodeFactory();
}
