// Hand-written stand-in for Compose UI's Modifier under the later name app.compose.Modifier; every m0.q_2 chain is one of these.
package app.compose;

public interface Modifier {
}
