/*
 * Modifier element that ties a FocusRequesterModifierNode to a FocusRequester. create builds a
 * node that holds the requester, and update moves an existing node from its old requester's
 * focusNodes into the new requester's list. Equality and hash depend on the requester alone, so
 * two elements with equal requesters compare equal.
 */
package focus;

import modifier.Node;
import node.PageSource;
import U2.Intrinsics;

final class FocusRequesterElement extends PageSource {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final Node create() {
        FocusRequesterModifierNode focusRequesterModifierNode = new FocusRequesterModifierNode();
        // Leaves registration to the node's onAttach, so create does not touch focusNodes.
        focusRequesterModifierNode.requester = this.focusRequester;
        return focusRequesterModifierNode;
    }

    @Override
    public final void update(Node node) {
        FocusRequesterModifierNode focusRequesterModifierNode = (FocusRequesterModifierNode) node;
        // Removes before adding, so when the requester changes the node stays in only one
        // requester's list.
        focusRequesterModifierNode.requester.focusNodes.remove(focusRequesterModifierNode);
        FocusRequester focusRequester = this.focusRequester;
        focusRequesterModifierNode.requester = focusRequester;
        focusRequester.focusNodes.add(focusRequesterModifierNode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusRequesterElement)) {
            return false;
        }
        if (Intrinsics.areEqual(this.focusRequester, ((FocusRequesterElement) other).focusRequester)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
