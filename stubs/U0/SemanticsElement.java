// Hand-written stand-in helper: the block that Compose UI's semantics modifier hangs on a node, run on demand.
package U0;

public final class SemanticsElement implements m0.q_2 {
    public final Object block;

    public SemanticsElement(Object block) {
        this.block = block;
    }

    /** The content description that the block sets, or null. */
    @SuppressWarnings("unchecked")
    public String contentDescription() {
        if (!(block instanceof kotlin.jvm.functions.Function1)) return null;
        x_2 receiver = new x_2();
        try {
            ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(receiver);
        } catch (ClassCastException e) {
            // a block written for a receiver richer than the plain host's
            return null;
        }
        Object d = receiver.properties.get(v_2.CONTENT_DESCRIPTION);
        return d == null ? null : d.toString();
    }
}
