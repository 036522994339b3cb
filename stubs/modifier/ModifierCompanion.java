// Hand-written stand-in for Compose UI's Modifier companion (the empty modifier) under a later name.
package modifier;

public interface ModifierCompanion extends modifier.Modifier {
    ModifierCompanion DEFAULT = m0.n_2.a;
    ModifierCompanion INSTANCE = m0.n_2.a;
}
