// Hand-written stand-in for Compose UI's node-walk helpers.
package node;

import M0.LayoutNode;
import modifier.Node;
import vector.MutableVector;

public final class BoardOps {
    private BoardOps() {
    }

    /** Adds the head node of each child layout node of the node's layout node, last child first. */
    public static void addChildren(MutableVector stack, Node node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) return;
        for (LayoutNode child : layoutNode.children) addHeads(stack, child);
    }

    private static void addHeads(MutableVector stack, LayoutNode layoutNode) {
        if (!layoutNode.nodes.isEmpty()) {
            stack.add(layoutNode.nodes.get(0));
        } else {
            for (LayoutNode child : layoutNode.children) addHeads(stack, child);
        }
    }

    /** Pops the last node of the vector, or null when there is none. */
    public static Node takeChild(MutableVector vector) {
        if (vector == null || vector.size == 0) return null;
        return (Node) vector.removeAt(vector.size - 1);
    }
}
