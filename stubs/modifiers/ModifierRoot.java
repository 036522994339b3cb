// Hand-written stand-in for Compose UI's Modifier companion (the empty modifier) under a later name.
package modifiers;

public interface ModifierRoot extends modifiers.ModifierChain {
    ModifierRoot EMPTY = m0.n_2.a;
}
