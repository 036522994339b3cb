/*
 * Modifier node contract that accepts FocusStateObserver instances through addFocusListener.
 */
package focus;

import node.ModifierNode;

public interface FocusListenerRegistry extends ModifierNode {
    void addFocusListener(FocusStateObserver listener);
}
