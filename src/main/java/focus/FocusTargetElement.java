/*
 * Element whose create returns the owner's existing focusTarget instead of a new node; update
 * changes nothing, equality is identity and the hash follows the focus target.
 */
package focus;

import modifier.Node;
import node.PageSource;

public final class FocusTargetElement extends PageSource {
    public final Owner owner;

    public FocusTargetElement(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final Node create() {
        return this.owner.focusTarget;
    }

    @Override
    public final void update(Node node) {
        EditAction node2 = (EditAction) node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return this.owner.focusTarget.hashCode();
    }
}
