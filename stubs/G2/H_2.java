// Stand-in for kotlin.collections.SetsKt under the shrunk name G2.H_2; hands on to the real SetsKt.
package G2;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class H_2 {
    private H_2() {
    }

    /** plus element */
    public static Set B0(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set plus(Set set, Object element) {
        return B0(set, element);
    }

    public static Set minus(Set set, Object element) {
        return z0(set, element);
    }

    /** minus element */
    public static Set z0(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
