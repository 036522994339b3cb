/*
 * Coalesces invalidation requests. The first scheduleInvalidation registers a reference to
 * invalidateNodes on focusNode.observers and sets invalidated. Further calls do nothing until
 * invalidateNodes clears the flag, so at most one schedule is pending at a time. The two
 * OpenHashMap fields are created empty and are not used by the code shown here.
 */
package focus;

import app.notes.operation.Density;
import app.ui.FunctionReference;
import hashing.Callback;
import hashing.LayoutResult;
import hashing.OpenHashMap;

public final class FocusInvalidator {
    public final Owner owner;
    public final Density focusNode;
    public final OpenHashMap invalidationQueue;
    public final OpenHashMap pendingNodes;
    public boolean invalidated;

    public FocusInvalidator(Owner owner, Density focusNode) {
        this.owner = owner;
        this.focusNode = focusNode;
        OpenHashMap empty = Callback.EMPTY;
        this.invalidationQueue = new OpenHashMap();
        this.pendingNodes = new OpenHashMap();
    }

    public final void scheduleInvalidation() {
        if (!this.invalidated) {
            FunctionReference observer = new FunctionReference(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 8);
            LayoutResult observers = this.focusNode.observers;
            // Adds the reference only when indexOf finds no equal entry, so scheduling again does
            // not stack observers.
            if (observers.indexOf(observer) < 0) {
                observers.add(observer);
            }
            this.invalidated = true;
        }
    }

    /** The observer: runs once the tree's changes are applied, and resets the flag for the next schedule. */
    public final void invalidateNodes() {
        this.invalidated = false;
    }
}
