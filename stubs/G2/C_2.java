// Stand-in for kotlin.collections.MapsKt under the shrunk name G2.C_2; hands on to the real MapsKt.
package G2;

import java.util.Map;

import kotlin.collections.MapsKt;

public class C_2 {
    C_2() {
    }

    /** getValue (key first) */
    public static Object h0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** mapCapacity */
    public static int i0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf one pair */
    public static Map j0(F2.Pair pair) {
        return java.util.Collections.singletonMap(pair.b, pair.n);
    }

    /** mapOf pairs */
    public static Map k0(F2.Pair[] pairs) {
        Map map = new java.util.LinkedHashMap(i0(pairs.length));
        n0(map, pairs);
        return map;
    }

    /** putAll pairs */
    public static void n0(Map map, F2.Pair[] pairs) {
        for (F2.Pair pair : pairs) {
            map.put(pair.b, pair.n);
        }
    }
}
