// Stand-in for kotlin.collections.EmptyMap under the shrunk name G2.x_2: the read-only empty map, b its one instance.
package G2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class x_2 extends AbstractMap<Object, Object> {
    public static final x_2 b = new x_2();

    private x_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
