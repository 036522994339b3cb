// Hand-written stand-in for Compose UI's FocusTargetNode: a modifier node that can take focus.
package focus;

import modifier.Node;

public class EditAction extends Node {
    /** Property 7: request focus. */
    public static final int REQUEST_FOCUS = 7;
    public boolean focused;
    public FocusChangeListener listener;

    public EditAction() {
        kindSet = 1024;
        aggregateKindSet = 1024;
    }

    /** Reads a focus property; 7 requests focus for this node and reports whether it took it. */
    public boolean readProperty(int property) {
        if (property == REQUEST_FOCUS) {
            if (!isAttached) return false;
            Owner owner = Owner.of(this);
            EditAction previous = owner == null ? null : owner.focused;
            if (owner != null) owner.focused = this;
            if (previous != null && previous != this) previous.focused = false;
            focused = true;
            if (listener != null) listener.onFocusChanged(previous, this);
            return true;
        }
        return focused;
    }
}
