// Hand-written stand-in for Compose UI's ComposeUiNode companion under a later name: its fields are M0.g_2's.
package node;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactories {
    public static final node.ComposeNodeApplier Applier = M0.g_2.b;
    public static final node.SlotKey SetHashCode = M0.g_2.g;
    /** the first setter after a node starts: its measure policy (NoteSectionContent's order) */
    public static final node.SlotKey SetLocals = M0.g_2.f;
    /** the key hash's apply step, as setModifierKey hands it on */
    public static final node.ModifierKey SetModifier = M0.g_2.h;
    public static final node.SlotKey SetModifierSlot = M0.g_2.d;
    public static final node.SlotKey SetScope = M0.g_2.e;
    public static final node.ComposeNodeApplier applier = M0.g_2.b;
    public static final Object applyKeyHash = M0.g_2.g;
    public static final node.ComposeNodeApplier constructor = M0.g_2.b;
    public static final node.ComposeNodeApplier defaultApplier = M0.g_2.b;
    public static final node.ModifierKey modifierKey = M0.g_2.h;
    public static final node.SlotKey setCompositeKeyHash = M0.g_2.g;
    public static final node.SlotKey setCompositionScope = M0.g_2.e;
    public static final Object setKeyHash = M0.g_2.g;
    public static final Object setLocalMap = M0.g_2.e;
    public static final Object setLocals = M0.g_2.e;
    public static final node.SlotKey setMeasurePolicy = M0.g_2.f;
    public static final node.SlotKey setModifier = M0.g_2.d;
    public static final node.SlotKey setComposition = M0.g_2.e;
    public static final node.SlotKey setHash = M0.g_2.g;
    /** the node's init block (reconciled after the key hash) */
    public static final node.ModifierKey init = M0.g_2.h;
}
