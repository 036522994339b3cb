/*
 * Node that joins its requester's focusNodes on attach and leaves them on detach, so requester
 * must be set before the node is attached.
 */
package focus;

import modifier.Node;

public final class FocusRequesterModifierNode extends Node implements FocusRequesterNode {
    public FocusRequester requester;

    @Override
    public final void onAttach() {
        this.requester.focusNodes.add(this);
    }

    @Override
    public final void onDetach() {
        this.requester.focusNodes.remove(this);
    }
}
