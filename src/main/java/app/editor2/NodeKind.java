/*
 * Singleton modifier element: e makes a new DragScopeHandler for each node, f does nothing to the
 * node beyond a U2.j_2.f call, and equality is identity with a constant hash.
 */
package app.editor2;

final class NodeKind extends M0.Z_2 {
    public static final NodeKind INSTANCE = new NodeKind();

    private NodeKind() {
    }

    @Override
    public final m0.p_2 e() {
        return new DragScopeHandler();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void f(m0.p_2 modifierNode) {
        DragScopeHandler dragScopeHandler = (DragScopeHandler) modifierNode;
        U2.j_2.f("node", dragScopeHandler);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
