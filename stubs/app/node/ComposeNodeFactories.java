// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.node;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactories {
    public static app.node.ModifierKey APPLY_KEY_HASH;
    public static app.node.ComposeNodeApplier CONSTRUCTOR;
    public static app.node.NodeConstructor NEW_NODE;
    public static app.node.ModifierKey SET_COMPOSITE_KEY;
    public static app.node.SlotKey SET_DENSITY;
    public static app.node.SlotKey SET_KEY_HASH;
    public static app.node.SlotKey SET_LAYOUT_DIRECTION;
    public static app.node.SlotKey SET_LOCALS;
    public static app.node.SlotKey SET_MEASURE_POLICY;
    public static app.node.SlotKey SET_MODIFIER;
    public static app.node.NodeConstructor applier;
    public static Object applyKeyHash;
    public static app.node.ComposeNodeFactory buildFactory;
    public static app.node.SlotKey compositeKey;
    public static app.node.NodeConstructor factory;
    public static app.node.SlotKey hashSlot;
    public static app.node.ModifierKey keyHasher;
    public static app.node.SlotKey layout;
    public static app.node.ModifierKey layoutKey;
    public static app.node.SlotKey layoutSlot;
    public static app.node.SlotKey modifier;
    public static app.node.ModifierKey modifierKey;
    public static app.node.SlotKey modifierSlot;
    public static app.node.ComposeNodeApplier nodeConstructor;
    public static app.node.SlotKey scope;
    public static app.node.SlotKey scopeSlot;
    public static Object setInit;
    public static app.node.SlotKey setKeyHash;
    public static app.node.SlotKey setLayout;
    public static Object setLocalMap;
    public static Object setMeasurePolicy;
    public static app.node.SlotKey setModifier;
    public static app.node.SlotKey setScopeRef;
}
