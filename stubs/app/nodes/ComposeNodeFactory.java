// Hand-written stand-in for Compose UI's ComposeUiNode companion under a later name: its fields are M0.g_2's.
package app.nodes;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactory {
    public static app.nodes.ComposeNodeFactory Companion = new app.nodes.ComposeNodeFactory();
}
