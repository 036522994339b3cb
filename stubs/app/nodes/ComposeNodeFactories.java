// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.nodes;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactories {
    public static app.nodes.NodeUpdate applyOnAttach;
    public static app.nodes.ComposeNodeApplier constructor;
    public static app.nodes.SlotKey setCompositeKeyHash;
    public static app.nodes.SlotKey setLocalMap;
    public static app.nodes.SlotKey setMeasurePolicy;
    public static app.nodes.SlotKey setModifier;
}
