// Stand-in for Compose foundation's PressInteraction.Release under the later name interaction.PageWrapper; s.n_2 is one.
package interaction;

public interface PageWrapper extends UiEvent {
}
