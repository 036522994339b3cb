// Stand-in for Compose foundation's HoverInteraction.Enter under the later name interaction.EnterEvent.
package interaction;

public class EnterEvent implements s.j_2, TargetAdded {
    public EnterEvent() { }
}
