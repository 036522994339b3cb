// Stand-in for a slot entry of the shipped Compose runtime under a later name that the effect handler tracks when
// its group is removed (app.ui.ComposeLambda case 5).
package app.compose;

public interface ObserverEntry {
}
