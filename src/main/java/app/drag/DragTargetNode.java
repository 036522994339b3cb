/*
 * Node in a drag target tree that forwards events to its own target and to lastChild, the child
 * picked by the previous onMoved. onMoved picks the child for the new position and turns any
 * change into enter, move and exit calls on target and children. onDrop prefers the child,
 * onEntered and onStarted prefer target, and J0 clears both links.
 */
package app.drag;

import M0.F0_2;
import M0.l_2;
import M0.w_2;

import U2.j_2;
import U2.u_2;

import m0.p_2;

public final class DragTargetNode extends p_2 implements F0_2, w_2 {

    /**
     * Child picked by the last onMoved, or null; onExited clears it.
     */
    public DragTargetNode lastChild;

    /**
     * This node's own receiver; onEntered and onStarted try it before lastChild, onDrop after.
     */
    public DragTargetNode target;

    /**
     * Last value passed to c().
     */
    public long size;

    @Override
    public final void J0() {
        this.target = null;
        this.lastChild = null;
    }

    /**
     * With neither lastChild nor target set, the drop returns false.
     */
    public final boolean onDrop(c4.c_2 event) {
        DragTargetNode receiver = this.lastChild;
        if (receiver == null) {
            receiver = this.target;
            if (receiver == null) {
                return false;
            }
        }
        return receiver.onDrop(event);
    }

    public final void onEntered(c4.c_2 event) {
        DragTargetNode receiver = this.target;
        if (receiver == null) {
            receiver = this.lastChild;
            if (receiver == null) {
                return;
            }
        }
        receiver.onEntered(event);
    }

    /**
     * Both receivers are told, then lastChild is cleared so the next onMoved starts with no child
     * and sends the found child a fresh enter.
     */
    public final void onExited(c4.c_2 event) {
        DragTargetNode own = this.target;
        if (own != null) {
            own.onExited(event);
        }
        DragTargetNode child = this.lastChild;
        if (child != null) {
            child.onExited(event);
        }
        this.lastChild = null;
    }

    public final void onStarted(c4.c_2 event) {
        DragTargetNode receiver = this.target;
        if (receiver == null) {
            receiver = this.lastChild;
            if (receiver == null) {
                return;
            }
        }
        receiver.onStarted(event);
    }

    // Finds the child under the drag position and moves enter/exit events between targets.
    public final void onMoved(c4.c_2 event) {
        DragTargetNode newChild;
        DragTargetNode oldChild = this.lastChild;
        // The previous child is kept while i2.d_2.k accepts it for j1.a_2.z(event); otherwise,
        // only while attached, l_2.C runs a c.e_2 visitor from this node and the pick is read from
        // found.b.
        if (oldChild == null || !i2.d_2.k(oldChild, j1.a_2.z(event))) {
            if (this.isAttached) {
                u_2 found = new u_2(0);
                l_2.C(this, new c.e_2(found, this, event, 3));
                newChild = (DragTargetNode) found.b;
            } else {
                newChild = null;
            }
        } else {
            newChild = oldChild;
        }
        // Child entered: the child gets enter and move before target gets exit. Child left: target
        // gets enter and move before the old child gets exit.
        if (newChild != null && oldChild == null) {
            newChild.onEntered(event);
            newChild.onMoved(event);
            DragTargetNode own = this.target;
            if (own != null) {
                own.onExited(event);
            }
        } else if (newChild == null && oldChild != null) {
            DragTargetNode own = this.target;
            if (own != null) {
                own.onEntered(event);
                own.onMoved(event);
            }
            oldChild.onExited(event);
        } else if (!j_2.b(newChild, oldChild)) {
            if (newChild != null) {
                newChild.onEntered(event);
                newChild.onMoved(event);
            }
            if (oldChild != null) {
                oldChild.onExited(event);
            }
        } else if (newChild != null) {
            newChild.onMoved(event);
        } else {
            DragTargetNode own = this.target;
            if (own != null) {
                own.onMoved(event);
            }
        }
        this.lastChild = newChild;
    }

    @Override
    public final void c(long newSize) {
        this.size = newSize;
    }

    @Override
    public final Object l() {
        return DragTraverseKey.INSTANCE;
    }
}
