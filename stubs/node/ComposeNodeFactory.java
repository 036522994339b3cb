// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package node;

@SuppressWarnings({"unchecked", "unused"})
public class ComposeNodeFactory {
    public static node.ComposeNodeFactory Companion = new node.ComposeNodeFactory();
    public static node.ComposeNodeFactory companion = new node.ComposeNodeFactory();
}
