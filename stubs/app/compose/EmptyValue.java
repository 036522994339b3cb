// Stand-in for the shipped Compose runtime's empty-slot marker type under a later name.
package app.compose;

public interface EmptyValue extends ComposeMarker {
}
