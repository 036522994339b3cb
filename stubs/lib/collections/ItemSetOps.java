// Stand-in for kotlin.collections.SetsKt (minus) under the later name lib.collections.ItemSetOps; G2.H_2 holds the work.
package lib.collections;

import java.util.Set;

public final class ItemSetOps {
    private ItemSetOps() {
    }

    public static Set minus(Set set, Object element) {
        return G2.H_2.z0(set, element);
    }
}
