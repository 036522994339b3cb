// Hand-written stand-in for Compose UI's Modifier under a later name; every m0.q_2 chain is one of these.
package modifiers;

public interface ModifierChain {
    /** Modifier.then: this chain followed by other. */
    default ModifierChain then(Object other) {
        return (ModifierChain) ((m0.q_2) this).c((m0.q_2) other);
    }
}
