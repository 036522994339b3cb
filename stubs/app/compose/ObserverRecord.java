// Stand-in for the shipped Compose runtime's remember-observer holder under a later name: a slot value that, when
// its group is removed, goes to the effect handler's observers (app.ui.ComposeLambda case 5).
package app.compose;

public class ObserverRecord {
}
