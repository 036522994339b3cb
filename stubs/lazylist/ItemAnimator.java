// Stand-in for Compose foundation's LazyLayoutItemAnimator: modifier is the node that animates item placement (none in
// the plain host, so the empty modifier).
package lazylist;

public class ItemAnimator {
    public modifiers.ModifierChain modifier = modifiers.ModifierRoot.EMPTY;
}
