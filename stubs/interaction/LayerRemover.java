// Stand-in for Compose foundation's FocusInteraction.Unfocus under the later name interaction.LayerRemover; s.e_2 is one.
package interaction;

public interface LayerRemover extends UiEvent {
}
