// Hand-written stand-in for Compose UI's Modifier companion (the empty modifier) under a later name.
package app.ui;

public interface ModifierCompanion extends app.ui.Modifier {
    ModifierCompanion INSTANCE = m0.n_2.a;
    ModifierCompanion instance = m0.n_2.a;
}
