// Hand-written stand-in for Compose UI's FocusManager: clearing focus lets go of the focused node of the host's tree;
// moving focus goes to the next or previous focus target of the tree in its order (the plain host has no 2D search).
package r0;

import focus.EditAction;
import java.util.ArrayList;
import java.util.List;

public class l_2 extends focus.FocusState implements focus.FocusManager {
    public final focus.Owner owner;

    public l_2(focus.Owner owner) {
        this.owner = owner;
    }

    /** clearFocus$default */
    public static void a(r0.l_2 manager) {
        if (manager != null && manager.owner != null) manager.owner.focused = null;
    }

    @Override
    public boolean moveFocus(int direction, boolean fromKey) {
        if (owner == null || owner.root == null) return false;
        boolean forward = direction == 1 || direction == 4 || direction == 6;
        if (!forward && direction != 2 && direction != 3 && direction != 5) return false;
        List<EditAction> targets = new ArrayList<>();
        collect(owner.root, targets);
        int at = targets.indexOf(owner.focused);
        int next = at < 0 ? (forward ? 0 : targets.size() - 1) : at + (forward ? 1 : -1);
        return next >= 0 && next < targets.size() && targets.get(next).readProperty(EditAction.REQUEST_FOCUS);
    }

    private static void collect(M0.LayoutNode node, List<EditAction> into) {
        for (modifier.Node n : node.nodes) if (n instanceof EditAction && n.isAttached) into.add((EditAction) n);
        for (M0.LayoutNode child : node.children) collect(child, into);
    }
}
