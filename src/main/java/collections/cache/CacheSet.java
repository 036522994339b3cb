/*
 * Holds three flags and an entries container. clear walks the container's long array one byte at a
 * time, visits the Object slot matched to each byte below 128, steps through the a array of any
 * E_2 found there, and ends by calling entries.a().
 */
package collections.cache;

import j.E_2;
import j.I_2;

public final class CacheSet implements CacheSetEntry {
    public boolean closed;
    public boolean enabled = true;
    public boolean pending;
    public final I_2 entries = new I_2();

    public final void clear() {
        int metadataSnapshot;
        int m = 0;
        int n = 0;
        I_2 objectMapVar = this.entries;
        Object[] keys = objectMapVar.c;
        long[] layout = objectMapVar.a;
        // layoutSize is the index of the last long read, so a one-long array gives -1, skips the
        // scan and goes straight to entries.a().
        int layoutSize = layout.length - 2;
        if (layoutSize >= 0) {
            metadataSnapshot = 0;
            while (true) {
                long value = layout[metadataSnapshot];
                // Skip groups whose slots are all empty or deleted.
                if ((((~value) << 7) & (value) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i is 7 at the last group (difference 0, complement -1, unsigned shift gives
                    // 1) and 8 before it (negative difference, non-negative complement, shift
                    // gives 0).
                    int i = 8 - ((~(metadataSnapshot - layoutSize)) >>> 31);
                    m = 0;
                    while (m < i) {
                        if ((0xFF & value) < 128) {
                            // Each long covers 8 slots, so group 2, byte 3 maps to slot 19.
                            int idx = (metadataSnapshot << 3) + m;
                            Object key = keys[idx];
                            if (key instanceof E_2) {
                                E_2 list = (E_2) key;
                                Object[] values = list.a;
                                int valuesSize = list.b;
                                n = 0;
                                while (n < valuesSize) {
                                    Object value2 = values[n];
                                    n++;
                                }
                            }
                        }
                        // Brings the next slot's byte into the low position for the same test.
                        value >>= 8;
                        m++;
                    }
                    if (i != 8) {
                        break;
                    }
                }
                if (metadataSnapshot == layoutSize) {
                    break;
                }
                metadataSnapshot++;
            }
        }
        objectMapVar.a();
    }
}
