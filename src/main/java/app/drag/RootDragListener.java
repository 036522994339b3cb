/*
 * Receives view drag events and routes them into the DragTargetNode tree rooted at rootNode, which
 * modifier exposes. Each call wraps the platform event once and hands that wrapper to every
 * handler. Start runs a visitor from the root and then calls onStarted on each interested target;
 * location, enter and exit go straight to the root; end runs another visitor and empties
 * interestedTargets. Only start and drop can return true.
 */
package app.drag;

import G0.F_2;
import G0.f_2;

import M0.E0_2;
import M0.l_2;

import U2.p_2;

import android.view.DragEvent;
import android.view.View;

import j.g_2;

public final class RootDragListener implements View.OnDragListener, DragManager {

    public final DragTargetNode rootNode;
    /**
     * Emptied when a drag ends; at start each entry gets onStarted after the root visitor has run.
     */
    public final g_2 interestedTargets = new g_2();

    public final DragNodeElement modifier;

    public RootDragListener() {
        DragTargetNode node = new DragTargetNode();
        node.size = 0L;
        this.rootNode = node;
        this.modifier = new DragNodeElement(this);
    }

    @Override
    public final boolean onDrag(final View currentView, final DragEvent sourceEvent) {
        final c4.c_2 dragEvent = new c4.c_2(19, sourceEvent);
        int action = sourceEvent.getAction();
        g_2 targets = this.interestedTargets;
        final DragTargetNode root = this.rootNode;
        switch (action) {
            case 1: {
                // ACTION_DRAG_STARTED
                p_2 accepted = new p_2();
                f_2 startVisitor = new f_2(dragEvent, root, accepted);
                if (startVisitor.h(root) == E0_2.ContinueTraversal) {
                    l_2.C(root, startVisitor);
                }
                // Read before the onStarted loop, so those calls cannot change the value returned.
                boolean z = accepted.b;
                j.b_2 iterator = new j.b_2(targets);
                while (iterator.hasNext()) {
                    ((DragTargetNode) iterator.next()).onStarted(dragEvent);
                }
                return z;
            }
            case 2:
                // ACTION_DRAG_LOCATION
                root.onMoved(dragEvent);
                return false;
            case 3:
                // ACTION_DROP
                return root.onDrop(dragEvent);
            case 4: {
                // ACTION_DRAG_ENDED
                F_2 endVisitor = new F_2(19, dragEvent);
                // As at start, l_2.C runs only when visiting the root itself returned
                // ContinueTraversal.
                if (endVisitor.h(root) == E0_2.ContinueTraversal) {
                    l_2.C(root, endVisitor);
                }
                targets.clear();
                return false;
            }
            case 5:
                // ACTION_DRAG_ENTERED
                root.onEntered(dragEvent);
                return false;
            case 6:
                // ACTION_DRAG_EXITED
                root.onExited(dragEvent);
                return false;
            default:
                return false;
        }
    }
}
