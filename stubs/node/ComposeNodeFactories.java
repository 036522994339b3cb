// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package node;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactories {
    public static node.ComposeNodeApplier Applier;
    public static node.SlotKey SetHashCode;
    public static node.SlotKey SetLocals;
    public static node.ModifierKey SetModifier;
    public static node.SlotKey SetModifierSlot;
    public static node.SlotKey SetScope;
    public static node.ComposeNodeApplier applier;
    public static Object applyKeyHash;
    public static node.ComposeNodeApplier constructor;
    public static node.ComposeNodeApplier defaultApplier;
    public static node.ModifierKey modifierKey;
    public static node.SlotKey setCompositeKeyHash;
    public static node.SlotKey setCompositionScope;
    public static Object setKeyHash;
    public static Object setLocalMap;
    public static Object setLocals;
    public static node.SlotKey setMeasurePolicy;
    public static node.SlotKey setModifier;
}
