// Hand-written stand-in for Compose UI's ComposeUiNode companion under a later name: its fields are M0.g_2's.
package app.node;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactories {
    public static final app.node.ModifierKey APPLY_KEY_HASH = M0.g_2.g;
    public static final M0.f_2 CONSTRUCTOR = M0.g_2.b;
    public static final app.node.NodeConstructor NEW_NODE = M0.g_2.b;
    public static final app.node.ModifierKey SET_COMPOSITE_KEY = M0.g_2.g;
    public static final app.node.SlotKey SET_DENSITY = new M0.e_2(-1);
    public static final M0.e_2 SET_KEY_HASH = M0.g_2.g;
    public static final app.node.SlotKey SET_LAYOUT_DIRECTION = new M0.e_2(-1);
    public static final M0.e_2 SET_LOCALS = M0.g_2.e;
    public static final M0.e_2 SET_LOCAL_MAP = M0.g_2.e;
    public static final M0.d_2 INIT = M0.g_2.h;
    public static final M0.e_2 SET_MEASURE_POLICY = M0.g_2.f;
    public static final M0.e_2 SET_MODIFIER = M0.g_2.d;
    public static final app.node.NodeConstructor applier = M0.g_2.b;
    public static final Object applyKeyHash = M0.g_2.g;
    public static final app.node.ComposeNodeFactory buildFactory = app.node.ComposeNodeFactory.instance;
    public static final app.node.SlotKey compositeKey = M0.g_2.g;
    public static final app.node.NodeConstructor factory = M0.g_2.b;
    public static final app.node.SlotKey hashSlot = M0.g_2.g;
    public static final app.node.ModifierKey keyHasher = M0.g_2.h;
    public static final app.node.SlotKey layout = M0.g_2.f;
    public static final app.node.ModifierKey layoutKey = M0.g_2.h;
    public static final app.node.SlotKey layoutSlot = M0.g_2.f;
    public static final app.node.SlotKey modifier = M0.g_2.d;
    public static final app.node.ModifierKey modifierKey = M0.g_2.h;
    public static final app.node.SlotKey modifierSlot = M0.g_2.d;
    public static final app.node.ComposeNodeApplier nodeConstructor = M0.g_2.b;
    public static final app.node.SlotKey scope = M0.g_2.e;
    public static final app.node.SlotKey scopeSlot = M0.g_2.e;
    public static final Object setInit = M0.g_2.h;
    public static final app.node.SlotKey setKeyHash = M0.g_2.g;
    public static final app.node.SlotKey setLayout = M0.g_2.f;
    public static final Object setLocalMap = M0.g_2.e;
    public static final Object setMeasurePolicy = M0.g_2.f;
    public static final app.node.SlotKey setModifier = M0.g_2.d;
    public static final app.node.SlotKey setScopeRef = M0.g_2.e;
}
