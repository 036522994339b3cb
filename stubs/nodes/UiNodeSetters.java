// Hand-written stand-in for Compose UI's ComposeUiNode companion under the later name nodes.UiNodeSetters: its fields
// are M0.g_2's (the node constructor and the node setters).
package nodes;

public class UiNodeSetters {
    public static final Object applyKeyHash = M0.g_2.h;
    public static final nodes.NodeConstructor constructor = M0.g_2.b;
    public static final Object setCompositeKeyHash = M0.g_2.g;
    public static final Object setLocalMap = M0.g_2.e;
    public static final Object setMeasurePolicy = M0.g_2.f;
    public static final Object setModifier = M0.g_2.d;
}
