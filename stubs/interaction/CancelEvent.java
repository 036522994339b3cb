// Stand-in for Compose foundation's PressInteraction.Cancel under the later name interaction.CancelEvent; s.l_2 is one.
package interaction;

public interface CancelEvent extends UiEvent {
}
