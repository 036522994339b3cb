// Hand-written stand-in for Compose UI's focus owner: the root focus target and the node that holds focus.
package focus;

import M0.LayoutNode;

public final class Owner {
    public final EditAction focusTarget = new EditAction();
    public EditAction focused;
    /** The root of the host's tree, whose focus targets a move goes through. */
    public LayoutNode root;

    /** The owner that the host of the node's tree keeps, or null when the node is not in a hosted tree. */
    public static Owner of(modifier.Node node) {
        LayoutNode layoutNode = node.layoutNode;
        while (layoutNode != null && layoutNode.parent != null) layoutNode = layoutNode.parent;
        return layoutNode == null ? null : layoutNode.focusOwner;
    }
}
