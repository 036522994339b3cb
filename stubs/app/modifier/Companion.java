// Hand-written stand-in for Compose UI's Modifier companion (the empty modifier) under a later name.
package app.modifier;

public interface Companion extends app.modifier.Modifier {
    Companion INSTANCE = m0.n_2.a;
}
