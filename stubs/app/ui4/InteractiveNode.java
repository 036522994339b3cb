// Hand-written stand-in for Compose foundation's HoverableNode under the later name app.ui4.InteractiveNode: the
// interaction source that hover enters and exits go to, and the enter that is active (null when none).
package app.ui4;

public class InteractiveNode extends modifier.BaseNode {
    public interaction.InteractionSink interactions;
    public interaction.EnterEvent activeEnter;

    public InteractiveNode(interaction.InteractionSink interactions) {
        this.interactions = interactions;
    }
}
