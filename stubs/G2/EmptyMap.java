// Stand-in for kotlin.collections.EmptyMap under the later name G2.EmptyMap (Kotlin's own is private); the value is G2.x_2.b.
package G2;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = x_2.b;

    private EmptyMap() {
    }
}
