// Stand-in for kotlin.collections.SetsKt (plus) under the later name app.collections.SetUtils; G2.H_2 holds the work.
package app.collections;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static java.util.LinkedHashSet plus(Set set, Object element) {
        return G2.H_2.B0(set, element);
    }
}
