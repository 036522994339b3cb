// Hand-written stand-in for AndroidX collection's ContainerHelpers: binary search over the first size sorted keys;
// the index where found, else the one's complement of where the key would go.
package k;

public final class a_2 {
    public static int b(long[] keys, int size, long key) {
        int lo = 0, hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long v = keys[mid];
            if (v < key) lo = mid + 1;
            else if (v > key) hi = mid - 1;
            else return mid;
        }
        return ~lo;
    }
}
