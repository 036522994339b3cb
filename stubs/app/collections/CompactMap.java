// Stand-in for the Compose runtime's scatter map (the keyed groups of movable content) under a later name: an
// open-addressed table whose indexOf gives a key's slot, or the complement of the free slot it would take.
package app.collections;

public class CompactMap {
    public final Object[] keys;
    public final Object[] values;

    public CompactMap(int capacity) {
        keys = new Object[Math.max(8, capacity * 2)];
        values = new Object[keys.length];
    }

    public int indexOf(Object key) {
        int slot = (key.hashCode() & 0x7fffffff) % keys.length;
        while (keys[slot] != null) {
            if (keys[slot].equals(key)) return slot;
            slot = (slot + 1) % keys.length;
        }
        return ~slot;
    }
}
