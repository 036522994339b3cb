// Stand-in for Compose foundation's Interaction under the later name interaction.UiEvent; s.j_2, its short name, is one.
package interaction;

public interface UiEvent {
}
