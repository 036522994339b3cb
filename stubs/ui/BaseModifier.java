// Hand-written stand-in for Compose UI's Modifier companion (the empty modifier) under a later name.
package ui;

public interface BaseModifier extends ui.UiModifier {
    BaseModifier INSTANCE = m0.n_2.a;
}
