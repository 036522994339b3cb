// Stand-in for Compose foundation's HoverInteraction.Exit under the later name interaction.ExitEvent: the enter it ends.
package interaction;

public class ExitEvent implements s.j_2, TargetRemoved {
    public final EnterEvent enter;

    public ExitEvent(EnterEvent enter) {
        this.enter = enter;
    }
}
