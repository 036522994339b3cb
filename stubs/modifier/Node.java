// Hand-written stand-in for Compose UI's Modifier.Node: one node of a layout node's modifier chain.
package modifier;

public abstract class Node {
    /** The node that owns this one: itself, or the node that delegates to it. */
    public Node aggregate = this;
    /** The next node inward in the same chain, or null at the end. */
    public Node child;
    /** Kind bits of this node (1024: focus target). */
    public int kindSet;
    /** Kind bits of this node and every node inward of it. */
    public int aggregateKindSet;
    public boolean isAttached;
    public M0.LayoutNode layoutNode;
    public node.PageSource element;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Detaches the node from its layout node: onDetach, then its coroutine scope (where it has one) ends. */
    public final void detachNode() {
        isAttached = false;
        onDetach();
        cancelScope();
    }

    protected void cancelScope() {
    }
}
