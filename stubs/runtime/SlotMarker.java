// Stand-in for the shipped Compose runtime's empty-slot marker type under a later name.
package runtime;

public interface SlotMarker extends app.compose.EmptyValue {
}
