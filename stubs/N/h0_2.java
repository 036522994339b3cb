// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public interface h0_2 {
    default void b() { }

    /** The selected text with its range (an X0.g_2 and an X0.M_2), or null without a selection; the plain host's
     *  manager holds none. */
    default F2.h_2 d() { return null; }

    /** The handler that a selection's text and range are handed to (w), or null where none is set. */
    default Handler getW() { return null; }

    interface Handler {
        /** The suspending call with the text, its range and the continuation. */
        Object c(Object text, long range, Object continuation);
    }
}
