// Hand-written stand-in for Compose UI's ComposeUiNode companion under a later name: its fields are M0.g_2's.
package app.node;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactory implements ComposeNodeApplier {
    /** As the node constructor: a new node. */
    @Override
    public M0.LayoutNode invoke() {
        return M0.g_2.b.invoke();
    }

    public static app.node.ComposeNodeFactory Companion = new app.node.ComposeNodeFactory();
    public static final Object applyKeyHash = M0.g_2.g;
    public static final app.node.NodeConstructor constructor = M0.g_2.b;
    public static app.node.ComposeNodeFactory instance = new app.node.ComposeNodeFactory();
    public static final Object setKeyHash = M0.g_2.g;
    public static final Object setLocalMap = M0.g_2.e;
    public static final Object setMeasurePolicy = M0.g_2.f;
    public static final Object setModifier = M0.g_2.d;
}
