// Stand-in for Compose foundation's PressInteraction.Press under the later name interaction.PageState; s.m_2 is one.
package interaction;

public interface PageState extends UiEvent {
}
