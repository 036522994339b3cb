// Hand-written stand-in for Compose UI's Modifier under a later name; every m0.q_2 chain is one of these.
package modifier;

public interface Modifier {
    /** then: this modifier followed by other (m0.q_2.c). */
    default m0.q_2 then(Modifier other) {
        return ((m0.q_2) this).c((m0.q_2) other);
    }
}
