// Stand-in for a slot entry of the shipped Compose runtime under a later name that runs (run()) when its group is
// removed (app.ui.ComposeLambda case 5).
package app.compose;

public interface SideEffectEntry extends Runnable {
}
