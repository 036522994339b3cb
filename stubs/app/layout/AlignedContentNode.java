// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class AlignedContentNode {
    /** The node's alignment: where content of a leftover size goes in a layout direction (a packed offset). */
    public Alignment alignmentCallback;

    public interface Alignment {
        Object render(Object leftoverSize, Object layoutDirection);
    }
}
