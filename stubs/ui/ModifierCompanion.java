// Hand-written stand-in for Compose UI's Modifier companion (the empty modifier) under a later name.
package ui;

public interface ModifierCompanion extends ui.Modifier {
    ModifierCompanion Companion = m0.n_2.a;
    ModifierCompanion INSTANCE = m0.n_2.a;
}
