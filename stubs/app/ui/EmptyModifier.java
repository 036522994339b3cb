// Hand-written stand-in for Compose UI's Modifier companion (the empty modifier) under a later name.
package app.ui;

public interface EmptyModifier extends app.ui.UiModifier {
    EmptyModifier INSTANCE = m0.n_2.a;
}
