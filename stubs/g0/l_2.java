// Stand-in for the shipped Compose runtime's ThreadMap under its short name: thread ids (b, sorted) and their
// values (c); a() finds a thread's index, b() returns a copy with one entry set.
package g0;

import java.util.Arrays;

public final class l_2 {
    public final long[] b;
    public final Object[] c;

    public l_2(long[] keys, Object[] values) {
        this.b = keys;
        this.c = values;
    }

    /** The index of threadId, or a negative number when it has no entry. */
    public int a(long threadId) {
        return Arrays.binarySearch(b, threadId);
    }

    /** A map with threadId set to value. */
    public l_2 b(long threadId, Object value) {
        int index = a(threadId);
        if (index >= 0) {
            Object[] values = c.clone();
            values[index] = value;
            return new l_2(b, values);
        }
        int at = -index - 1;
        long[] keys = new long[b.length + 1];
        Object[] values = new Object[c.length + 1];
        System.arraycopy(b, 0, keys, 0, at);
        System.arraycopy(c, 0, values, 0, at);
        keys[at] = threadId;
        values[at] = value;
        System.arraycopy(b, at, keys, at + 1, b.length - at);
        System.arraycopy(c, at, values, at + 1, c.length - at);
        return new l_2(keys, values);
    }
}
