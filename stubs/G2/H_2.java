// Stand-in for kotlin.collections.SetsKt under the shrunk name G2.H_2; hands on to the real SetsKt.
package G2;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class H_2 {
    private H_2() {
    }

    /** plus element */
    public static java.util.LinkedHashSet B0(Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static Set plus(Set set, Object element) {
        return B0(set, element);
    }

    public static Set minus(Set set, Object element) {
        return z0(set, element);
    }

    /** minus element */
    public static java.util.LinkedHashSet z0(Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
