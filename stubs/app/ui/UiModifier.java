// Hand-written stand-in for Compose UI's Modifier under a later name; every m0.q_2 chain is one of these.
package app.ui;

public interface UiModifier {
}
