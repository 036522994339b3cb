// Hand-written stand-in for Compose UI's ComposeUiNode companion under a later name: its fields are M0.g_2's.
package app.nodes;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactories {
    public static final app.nodes.NodeUpdate applyOnAttach = M0.g_2.h;
    public static final app.nodes.ComposeNodeApplier constructor = M0.g_2.b;
    public static final app.nodes.SlotKey setCompositeKeyHash = M0.g_2.g;
    public static final app.nodes.SlotKey setLocalMap = M0.g_2.e;
    public static final app.nodes.SlotKey setMeasurePolicy = M0.g_2.f;
    public static final app.nodes.SlotKey setModifier = M0.g_2.d;
}
