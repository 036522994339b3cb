// Hand-written stand-in for Compose UI's node setters (SetModifier, SetMeasurePolicy, ...): (node, value) -> Unit,
// also under their later names; kind -1 stands for the setters the plain host has no use for (density, layout direction).
package M0;

public final class e_2 implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>,
        node.SlotKey, node.ModifierKey, node.NodeSetter, node.HashSetter, app.node.SlotKey, app.node.ModifierKey, app.nodes.SlotKey, app.nodes.NodeUpdate {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object target, Object value) {
        LayoutNode node = (LayoutNode) target;
        switch (kind) {
            case 0: node.setModifier((m0.q_2) value); break;
            case 1: node.compositionLocals = value; break;
            case 2: node.measurePolicy = value; break;
            case 3: node.compositeKeyHash = ((Number) value).intValue(); break;
            default: break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
