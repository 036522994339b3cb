// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public static Object a;
    /** currentValueOf(node, local): the local's value where the node's layout node was composed; null while the node
     *  is not placed in a composed layout node. */
    public static <R> R h(Object p0, Object p1) {
        Object map = p0 instanceof modifier.Node && ((modifier.Node) p0).layoutNode != null ? ((modifier.Node) p0).layoutNode.compositionLocals : null;
        if (map instanceof W.r && p1 instanceof W.R0_2) return (R) ((W.r) map).get((W.R0_2) p1);
        return null;
    }
    public static void j(Object p0, o.c_2 p1) { }
    public static void m(y.z_2 p0) { }
    public static void o(Object p0) { }
    public static void t(Object p0, G0.d_2 p1) { }
    public static void t(Object p0, T2.a_2 p1) { }
    /** requireLayoutNode(node) */
    public static LayoutNode x(Object p0) { return nodes.BoardOps.layoutNode(p0); }
    /** requireView(node): the host view */
    public static android.view.View z(Object p0) { return nodes.BoardOps.findView(p0); }
    /** traverseDescendants: offers the visitor p1 each node below p0 (later in its chain, then in the child layout nodes)
     *  of p0's class and traverse key, until it answers CancelTraversal; SkipSubtreeAndContinueTraversal passes over what
     *  lies below the node it answered for. */
    public static void C(Object p0, Object p1) {
        modifier.Node root = (modifier.Node) p0;
        if (root.layoutNode != null) visit(root.child, root.layoutNode, root, (kotlin.jvm.functions.Function1<Object, Object>) p1);
    }

    /** False once the visitor cancels. */
    private static boolean visit(modifier.Node node, LayoutNode layout, modifier.Node root, kotlin.jvm.functions.Function1<Object, Object> visitor) {
        for (; node != null; node = node.child) {
            if (node.getClass() == root.getClass() && java.util.Objects.equals(((F0_2) node).l(), ((F0_2) root).l())) {
                Object action = visitor.invoke(node);
                if (action == E0_2.CancelTraversal) return false;
                if (action == E0_2.SkipSubtreeAndContinueTraversal) return true;
            }
        }
        for (LayoutNode child : layout.children) {
            if (!visit(child.nodes.isEmpty() ? null : child.nodes.get(0), child, root, visitor)) return false;
        }
        return true;
    }
}
