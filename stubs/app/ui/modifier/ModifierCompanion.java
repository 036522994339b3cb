// Hand-written stand-in for Compose UI's Modifier companion (the empty modifier) under a later name.
package app.ui.modifier;

public interface ModifierCompanion extends app.ui.modifier.Modifier {
    ModifierCompanion INSTANCE = m0.n_2.a;
}
