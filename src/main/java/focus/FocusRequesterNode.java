/*
 * Memberless node contract that FocusRequester casts its registered entries to.
 */
package focus;

import node.ModifierNode;

public interface FocusRequesterNode extends ModifierNode {
}
