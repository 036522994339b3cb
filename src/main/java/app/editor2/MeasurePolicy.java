/*
 * Stateless layout policy: it measures a child from the first list, clamps that result's b into
 * bounds taken from the incoming constraints, feeds the clamped value into the second child's
 * constraints, and reports the clamped value by the two results' summed n.
 */
package app.editor2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicy implements K0.X_2 {
    public static final MeasurePolicy INSTANCE = new MeasurePolicy();

    @Override
    public final K0.T_2 e(K0.U_2 measureScope, List list, long j) {
        U2.j_2.f("$this$Layout", measureScope);
        long copy = j1.b_2.a(j, 0, 0, 0, 0, 10);
        K0.j0_2 measure = ((K0.Q_2) G2.o_2.X0((List) ((ArrayList) list).get(0))).d(copy);
        int coerceIn = Q.c_2.o(measure.b, j1.b_2.j(j), j1.b_2.h(j));
        K0.j0_2 measure2 = ((K0.Q_2) G2.o_2.X0((List) ((ArrayList) list).get(1))).d(j1.b_2.a(copy, coerceIn, coerceIn, 0, 0, 12));
        return measureScope.z(coerceIn, measure.n + measure2.n, G2.x_2.b, new LambdaDispatch(6, measure2, measure));
    }
}
