// Stand-in for kotlin.collections.EmptySet under the shrunk name G2.y_2; b is the real empty set.
package G2;

import java.util.Set;

public final class y_2 {
    public static final Set b = kotlin.collections.SetsKt.emptySet();

    private y_2() {
    }
}
