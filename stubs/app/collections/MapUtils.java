// Stand-in for kotlin.collections.MapsKt helpers under the later name app.collections.MapUtils; G2.C_2 holds the work.
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return G2.C_2.i0(expectedSize);
    }

    public static Object getValue(Object key, Map map) {
        return G2.C_2.h0(key, map);
    }

    public static Map plus(Map map, F2.Pair pair) {
        Map result = new LinkedHashMap(map);
        result.put(pair.b, pair.n);
        return result;
    }

    public static Map fromPairs(F2.Pair[] pairs) {
        return G2.C_2.k0(pairs);
    }
}
