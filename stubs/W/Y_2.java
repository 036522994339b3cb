// Stand-in for the shipped Compose runtime's multi-channel snapshot-flow manager under its short name: d holds the
// subscription changes (W.V_2) not yet committed; d() commits them into the watch sets of their channels.
package W;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Y_2 extends H0_2 {
    public final ArrayList d = new ArrayList();
    private final Map<Object, Set<Object>> watched = new HashMap<>();
    private final Set<Object> cleared = new HashSet<>();

    @Override
    public T2.c_2 n(Object channel) {
        return value -> {
            synchronized (this) {
                d.add(new V_2(value, channel));
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public synchronized void c(Object channel) {
        cleared.add(channel);
    }

    @Override
    public synchronized void d() {
        for (Object channel : cleared) watched.remove(channel);
        cleared.clear();
        for (Object o : d) {
            V_2 change = (V_2) o;
            watched.computeIfAbsent(change.b, k -> new HashSet<>()).add(change.a);
        }
        d.clear();
    }

    /** The channels that watch value. */
    public synchronized Set<Object> watchers(Object value) {
        Set<Object> result = new HashSet<>();
        for (Map.Entry<Object, Set<Object>> e : watched.entrySet()) if (e.getValue().contains(value)) result.add(e.getKey());
        return result;
    }
}
