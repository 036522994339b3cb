/*
 * Provides two shared K0.S_2 instances chosen by the selector. Both report a size from j1.b_2.h
 * and j1.b_2.g of the incoming constraints, and they differ only in what they hand to scope.z as
 * the final argument.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.List;

import registry.Registry;

public final class MeasurePolicy implements K0.S_2 {
    public static final MeasurePolicy STANDARD;
    public static final MeasurePolicy FIXED_SIZE;
    public static final Registry EMPTY_PLACER;
    public final int selector;

    public MeasurePolicy(int i) {
        this.selector = i;
    }

    @Override
    public final K0.T_2 e(K0.U_2 scope, List list, long constraints) {
        switch (this.selector) {
            case 0:
                {
                    // Calls d(constraints) on each element in order and collects the results into
                    // a list sized to the element count. The results then go to a selector-0
                    // ListTransformer, which passes each one to K0.i0_2.i at 0, 0.
                    ArrayList arrayList = new ArrayList<>(list.size());
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        arrayList.add(((K0.Q_2) list.get(i)).d(constraints));
                    }
                    int iH = j1.b_2.h(constraints);
                    int iG = j1.b_2.g(constraints);
                    ListTransformer placement = new ListTransformer(0, arrayList);
                    return scope.z(iH, iG, G2.x_2.b, placement);
                }
            default:
                {
                    int iH = j1.b_2.h(constraints);
                    int iG = j1.b_2.g(constraints);
                    // Any other selector ignores the list and reuses the single EMPTY_PLACER built
                    // in the static block.
                    Registry placer = EMPTY_PLACER;
                    return scope.z(iH, iG, G2.x_2.b, placer);
                }
        }
    }

    static {
        STANDARD = new MeasurePolicy(0);
        FIXED_SIZE = new MeasurePolicy(1);
        EMPTY_PLACER = new Registry(29);
    }
}
