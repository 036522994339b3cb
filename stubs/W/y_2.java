// Stand-in for the shipped Compose runtime's DisposableEffectScope under its short name: the receiver that
// W.p_2.c hands a DisposableEffect's body.
package W;

public class y_2 {
}
