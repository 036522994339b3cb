/*
 * Layout policy that measures exactly one child, picked by the reversed flag. It returns scope.z
 * with sizes read from the incoming constraints and a C.m0_2 wrapper around that child's
 * placeable.
 */
package app.editor2;

import java.util.List;

public final class SideBySideMeasurePolicy implements K0.S_2 {
    public final boolean reversed;

    public SideBySideMeasurePolicy(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public final K0.T_2 e(K0.U_2 scope, List measurables, long constraints) {
        U2.j_2.f("$this$Layout", scope);
        U2.j_2.f("measurables", measurables);
        // Only one of the first two children is measured, at the full available height.
        final K0.Q_2 measurable = (K0.Q_2) measurables.get(!this.reversed ? 1 : 0);
        final int height = j1.b_2.g(constraints);
        final K0.j0_2 placeable = measurable.d(j1.c_2.b(0, 0, j1.b_2.g(constraints), height, 3));
        final int width = j1.b_2.h(constraints);
        final int layoutHeight = j1.b_2.g(constraints);
        return scope.z(width, layoutHeight, G2.x_2.b, new C.m0_2(placeable, 7));
    }
}
