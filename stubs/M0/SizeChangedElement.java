// Hand-written stand-in helper: what Compose UI's onSizeChanged hangs on a node; after each layout the plain host hands
// the callback the node's size (an IntSize, app.util2.PackedSize) when it differs from the last one.
package M0;

public final class SizeChangedElement implements m0.q_2 {
    public final Object onSizeChanged;
    private long last = -1L;

    public SizeChangedElement(Object onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @SuppressWarnings("unchecked")
    public void measured(LayoutNode node) {
        long size = (long) node.width << 32 | node.height & 0xffffffffL;
        if (size == last) return;
        last = size;
        if (onSizeChanged instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) onSizeChanged).invoke(new app.util2.PackedSize(size));
        }
    }
}
