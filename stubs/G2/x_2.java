// Stand-in for kotlin.collections.EmptyMap under the shrunk name G2.x_2; b is the real empty map.
package G2;

import java.util.Map;

public final class x_2 {
    public static final Map b = kotlin.collections.MapsKt.emptyMap();

    private x_2() {
    }
}
