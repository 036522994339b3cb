// Hand-written stand-in for Compose UI's SubcomposeLayout and its SubcomposeLayoutState, for the plain host: the node's
// measure policy. When the host measures the node, the measure block runs with a SubcomposeMeasureScope; each
// subcompose(slotId, content) composes the content into a slot node of its own (a child of this node, under the
// composition context where the layout stands) and hands its children back as measurables. Slots that a pass leaves
// unused are disposed, and all of them when the layout leaves the composition.
package M0;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class SubcomposeState implements RememberObserver {
    private static final class Slot {
        final LayoutNode node = new LayoutNode();
        Composition composition;
        Object content;
    }

    private final CompositionContext parent;
    /** The measure block: a function of (SubcomposeMeasureScope, Constraints) that gives a measure result. */
    public Object block;
    public LayoutNode node;
    public Runnable onChanged;
    private final Map<Object, Slot> slots = new LinkedHashMap<>();

    private SubcomposeState(CompositionContext parent) {
        this.parent = parent;
    }

    /** SubcomposeLayout(modifier, measureBlock) emitted through the composer: the state is remembered where it stands. */
    public static void layout(Object modifier, Object measureBlock, Object composer) {
        W.G_2 c = (W.G_2) composer;
        CompositionContext context = app.compose.ComposeUtils.rememberCompositionContext(c).real;
        Object state = c.R();
        if (state == W.j_2.a) {
            state = new SubcomposeState(context);
            c.n0(state);
        }
        ((SubcomposeState) state).block = measureBlock;
        Emit.layout(c, Emit.modifier(modifier), state, null);
    }

    /** Runs the measure block within the constraints; measurable makes the host's measurable of a node. */
    @SuppressWarnings("unchecked")
    public K0.T_2 measure(LayoutNode node, long constraints, Function<LayoutNode, K0.Q_2> measurable, Runnable onChanged) {
        this.node = node;
        this.onChanged = onChanged;
        List<Object> used = new ArrayList<>();
        Scope scope = new Scope(measurable, used);
        Object result = ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(scope, new app.util2.Constraints(constraints));
        for (Object slotId : new ArrayList<>(slots.keySet())) if (!used.contains(slotId)) dispose(slotId);
        return result instanceof K0.T_2 ? (K0.T_2) result : new K0.T_2(0, 0, null);
    }

    private List<Object> subcompose(Object slotId, Object content, Function<LayoutNode, K0.Q_2> measurable) {
        Slot slot = slots.get(slotId);
        if (slot == null) {
            slot = new Slot();
            slots.put(slotId, slot);
            node.insert(node.children.size(), slot.node);
        }
        if (slot.composition == null) {
            slot.content = content;
            Runnable changed = onChanged;
            slot.composition = app.compose.ComposeRoot.setContent(new UiApplier(slot.node, () -> changed.run()), parent,
                    (kotlin.jvm.functions.Function2) content);
        } else if (slot.content != content) {
            slot.content = content;
            slot.composition.setContent(W.G_2.content((kotlin.jvm.functions.Function2) content));
        }
        List<Object> out = new ArrayList<>();
        for (LayoutNode child : slot.node.children) out.add(measurable.apply(child));
        return out;
    }

    private void dispose(Object slotId) {
        Slot slot = slots.remove(slotId);
        if (slot.composition != null) slot.composition.dispose();
        int index = node == null ? -1 : node.children.indexOf(slot.node);
        if (index >= 0) node.remove(index, 1);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        for (Object slotId : new ArrayList<>(slots.keySet())) dispose(slotId);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    /** The SubcomposeMeasureScope that the measure block gets (under its short and later names). */
    private final class Scope implements layout.SubcomposeMeasureScope, measure.SubcomposeScope, K0.U_2 {
        private final Function<LayoutNode, K0.Q_2> measurable;
        private final List<Object> used;

        Scope(Function<LayoutNode, K0.Q_2> measurable, List<Object> used) {
            this.measurable = measurable;
            this.used = used;
        }

        @Override
        public java.lang.Iterable T(Object content, Object slotId) {
            used.add(slotId);
            return SubcomposeState.this.subcompose(slotId, content, measurable);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <R> R subcompose(Object content, Object slotId) {
            return (R) T(content, slotId);
        }

        @Override
        public app.measure.MeasureResult layout(int width, int height, Object alignmentLines, Object placement) {
            return new app.measure.MeasureResult(width, height, placement);
        }
    }
}
