// Stand-in for Compose foundation's HoverInteraction.Exit under the later name interaction.TargetRemoved; interaction.ExitEvent is one.
package interaction;

public interface TargetRemoved extends UiEvent {
}
