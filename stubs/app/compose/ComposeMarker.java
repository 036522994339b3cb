// Stand-in for the shipped Compose runtime's marker objects under a later name: the empty-slot marker is one, and
// STRUCTURAL names the structural-equality mutation policy.
package app.compose;

public interface ComposeMarker extends EmptyMarker {
    ComposeMarker STRUCTURAL = new ComposeMarker() {
    };
}
