// Stand-in for a slot marker of the shipped Compose runtime under a later name: a slot value that the removal of
// its group passes over (app.ui.ComposeLambda case 5).
package app.compose;

public class AbandonMarker {
}
