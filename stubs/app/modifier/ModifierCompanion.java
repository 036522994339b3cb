// Hand-written stand-in for Compose UI's Modifier companion (the empty modifier) under a later name.
package app.modifier;

public interface ModifierCompanion extends app.modifier.Modifier {
    ModifierCompanion DEFAULT = m0.n_2.a;
    ModifierCompanion INSTANCE = m0.n_2.a;
    ModifierCompanion companion = m0.n_2.a;
    ModifierCompanion instance = m0.n_2.a;
}
