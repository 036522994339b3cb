// Hand-written stand-in for androidx.collection's MutableScatterMap under its short name. It keeps the public layout
// that the first commit's inlined loops walk: a (control bytes, eight to a long; below 0x80 marks a full slot, 0x80 an
// empty one, 0xFF the end), b (keys) and c (values), with linear probing over a capacity of 2^k - 1 slots.
package j;

import java.util.Arrays;

@SuppressWarnings("unchecked")
public class I_2 {
    public long[] a;
    public Object[] b;
    public Object[] c;
    private int size;

    public I_2() {
        allocate(7);
    }

    private void allocate(int capacity) {
        a = new long[(capacity + 15) / 8];
        Arrays.fill(a, 0x8080808080808080L);
        b = new Object[capacity];
        c = new Object[capacity];
        setControl(capacity, 0xff);
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) * 8;
        a[slot >> 3] = a[slot >> 3] & ~(0xffL << shift) | (long) value << shift;
    }

    private boolean full(int slot) {
        return (a[slot >> 3] >>> ((slot & 7) * 8) & 0xff) < 0x80;
    }

    /** The slot of the key, or of the empty slot where it would go. */
    private int find(Object key) {
        int capacity = b.length;
        int slot = (key == null ? 0 : key.hashCode() & 0x7fffffff) % capacity;
        while (full(slot) && !java.util.Objects.equals(b[slot], key)) slot = (slot + 1) % capacity;
        return slot;
    }

    /** get */
    public <R> R k(Object key) {
        int slot = find(key);
        return full(slot) ? (R) c[slot] : null;
    }

    /** get */
    public <R> R g(Object key) {
        return k(key);
    }

    /** containsKey */
    public boolean b(Object key) {
        return full(find(key));
    }

    /** containsKey */
    public boolean c(Object key) {
        return b(key);
    }

    /** set */
    public void m(Object key, Object value) {
        int slot = find(key);
        if (!full(slot)) {
            if ((size + 1) * 8 > b.length * 7) {
                Object[] keys = b, values = c;
                long[] control = a;
                allocate(b.length * 2 + 1);
                size = 0;
                for (int i = 0; i < keys.length; i++) if ((control[i >> 3] >>> ((i & 7) * 8) & 0xff) < 0x80) m(keys[i], values[i]);
                m(key, value);
                return;
            }
            size++;
            b[slot] = key;
            setControl(slot, (key == null ? 0 : key.hashCode()) & 0x7f);
        }
        c[slot] = value;
    }

    /** clear */
    public void a() {
        allocate(b.length);
        size = 0;
    }

    /** remove: the other entries are kept and laid out again */
    public void i(Object key) {
        if (!b(key)) {
            return;
        }
        Object[] keys = b, values = c;
        long[] control = a;
        allocate(keys.length);
        size = 0;
        for (int n = 0; n < keys.length; n++) {
            if ((control[n >> 3] >>> ((n & 7) * 8) & 0xff) < 0x80 && !java.util.Objects.equals(keys[n], key)) {
                m(keys[n], values[n]);
            }
        }
    }
}
