/*
 * Z_2 element that hands the owning RootDragListener's rootNode out: e() returns that same node
 * each time and f() changes nothing. Equality is identity, while the hash comes from the root
 * node.
 */
package app.drag;

import M0.Z_2;

import m0.p_2;

public final class DragNodeElement extends Z_2 {
    public final RootDragListener owner;

    public DragNodeElement(RootDragListener owner) {
        this.owner = owner;
    }

    @Override
    public final p_2 e() {
        return this.owner.rootNode;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void f(p_2 node) {
        // The root node has no state to update.
    }

    @Override
    public final int hashCode() {
        return this.owner.rootNode.hashCode();
    }
}
