// Hand-written stand-in for Compose UI's ComposeUiNode companion under a later name: its fields are M0.g_2's.
package node;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactory {
    public static node.ComposeNodeFactory Companion = new node.ComposeNodeFactory();
    public static node.ComposeNodeFactory companion = new node.ComposeNodeFactory();
    public static node.ComposeNodeFactory instance = companion;
}
