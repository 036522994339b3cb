// Stand-in for the shipped Compose UI node's companion (ComposeUiNode.Companion) under the later name
// app.compose.node.ComposeNodeFactories: the constructor, setters and update hook of the UI stand-in's node
// (M0.g_2), under the names and types the files use.
package app.compose.node;

public final class ComposeNodeFactories {
    public static final ComposeNodeApplier constructor = M0.g_2.b::invoke;
    public static final ComposeNodeApplier Constructor = constructor;
    public static final ComposeNodeApplier nodeConstructor = constructor;
    public static final SlotKey setModifier = M0.g_2.d::invoke;
    public static final SlotKey SetModifier = setModifier;
    public static final SlotKey setLocals = M0.g_2.e::invoke;
    public static final SlotKey setLocalMap = setLocals;
    public static final SlotKey SetCompositionLocalMap = setLocals;
    public static final SlotKey setMeasurePolicy = M0.g_2.f::invoke;
    public static final SlotKey SetMeasurePolicy = setMeasurePolicy;
    public static final SlotKey setCompositeKeyHash = M0.g_2.g::invoke;
    public static final SlotKey setKeyHash = setCompositeKeyHash;
    public static final SlotKey SetCompoundKeyHash = setCompositeKeyHash;
    public static final ModifierKey nodeCheck = M0.g_2.h::invoke;
    public static final ModifierKey keyHashHook = nodeCheck;
    public static final ModifierKey ApplyCompoundKeyHash = nodeCheck;

    private ComposeNodeFactories() {
    }
}
