// Hand-written stand-in for Compose UI's Placeable under its short name: the measured width (b) and height (n) of a
// child; the host keeps the child's node on it so that placing it moves that node.
package K0;

public class j0_2 extends app.measure.Placeable {
    public int b;
    public int n;
    /** The host's node that was measured (null for a placeable made elsewhere). */
    public M0.LayoutNode node;
    /** Where placing it goes instead, when set (the content inward of a layout block: its offset in the node). */
    public java.util.function.BiConsumer<Integer, Integer> onPlace;
}
