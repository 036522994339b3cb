// Stand-in for the shipped Compose runtime's DisposableEffectScope under a later name; the scope object that
// W.p_2.c hands a DisposableEffect's body.
package app.compose;

public class DisposableEffectScope extends W.y_2 {
}
