// Stand-in for Compose foundation's FocusInteraction.Focus under the later name interaction.LayerHolder; s.d_2 is one.
package interaction;

public interface LayerHolder extends UiEvent {
}
