// Hand-written stand-in for Compose foundation's BoxWithConstraints measure block: it subcomposes the content with a
// BoxWithConstraintsScope (u.v_2) of the constraints the host measures the box with, measures the content's nodes
// within them and places them at the box's start; the box is as large as its largest child. The same constraints and
// content compose nothing again, unless the box itself composed again since.
package u;

import java.util.ArrayList;
import java.util.List;

public final class BoxWithConstraintsBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** The content, a function of (scope, composer, changed); set at each composition of the box. */
    public Object content;
    /** Set when the box composes again: its content may read new values, so the next measure composes it again. */
    public boolean stale;
    private Object composed;
    private long constraints = -1L;
    private kotlin.jvm.functions.Function2<Object, Object, Object> slot;

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object measureScope, Object constraintsObject) {
        long c = ((j1.b_2) constraintsObject).a;
        if (slot == null || c != constraints || composed != content || stale) {
            stale = false;
            float density = composeview.ComposeHostView.density().density;
            v_2 scope = new v_2(j1.b_2.h(c) / density, j1.b_2.g(c) / density);
            scope.b = c;
            Object body = content;
            slot = M0.Emit.takesScope(body, true)
                    ? (composer, changed) -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) body).invoke(scope, composer, 0)
                    : (kotlin.jvm.functions.Function2<Object, Object, Object>) body;
            constraints = c;
            composed = content;
        }
        K0.v0_2 subcompose = (K0.v0_2) measureScope;
        List<K0.j0_2> placeables = new ArrayList<>();
        int width = 0, height = 0;
        for (Object measurable : subcompose.T(slot, kotlin.Unit.INSTANCE)) {
            K0.j0_2 placeable = ((K0.Q_2) measurable).d(c);
            placeables.add(placeable);
            width = Math.max(width, placeable.b);
            height = Math.max(height, placeable.n);
        }
        kotlin.jvm.functions.Function1<Object, Object> placement = scope -> {
            for (K0.j0_2 placeable : placeables) K0.i0_2.g((K0.i0_2) scope, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        return ((K0.U_2) measureScope).z(width, height, G2.x_2.b, placement);
    }
}
