// Stand-in for the shipped Compose UI node's companion (ComposeUiNode.Companion) under the later name
// app.compose.core.ComposeNodeFactories: the constructor, setters and update hook of the UI stand-in's node
// (M0.g_2), under the names and types the files use.
package app.compose.core;

public final class ComposeNodeFactories {
    public static final ComposeNodeApplier nodeApplier = M0.g_2.b::invoke;
    public static final SlotKey layoutSlot = M0.g_2.f::invoke;
    public static final SlotKey scopeSlot = M0.g_2.e::invoke;
    public static final SlotKey hashSlot = M0.g_2.g::invoke;
    public static final SlotKey modifierSlot = M0.g_2.d::invoke;
    public static final ModifierKey modifierKey = M0.g_2.h::invoke;

    private ComposeNodeFactories() {
    }
}
