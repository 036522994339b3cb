// Hand-written stand-in: the onGloballyPositioned callback that a modifier hangs on a node; the host calls it with the
// node's coordinates after each layout.
package M0;

public final class PositionedElement implements m0.q_2 {
    public final Object onPositioned;

    public PositionedElement(Object onPositioned) {
        this.onPositioned = onPositioned;
    }

    @SuppressWarnings("unchecked")
    public void positioned(LayoutNode node) {
        if (onPositioned instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1<Object, Object>) onPositioned).invoke(node.coordinates());
    }
}
