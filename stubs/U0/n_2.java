// Hand-written stand-in for Compose UI's semantics and clearAndSetSemantics modifiers: the block goes on the node.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class n_2 {
    public static m0.q_2 a(m0.q_2 p0, boolean p1, Object p2) { return p0.c(new SemanticsElement(p2)); }
    public static m0.q_2 a(Object p0, Object p1, Object p2) { return m0.ModifierArgs.first(p0).c(new SemanticsElement(p2)); }
    public static m0.q_2 b(m0.q_2 p0, Object p1) { return p0.c(new SemanticsElement(p1)); }
}
