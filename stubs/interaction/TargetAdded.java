// Stand-in for Compose foundation's HoverInteraction.Enter under the later name interaction.TargetAdded; interaction.EnterEvent is one.
package interaction;

public interface TargetAdded extends UiEvent {
}
