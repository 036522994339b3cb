// Hand-written stand-in for AndroidX collection's LongSparseArray: sorted keys (n), their values (A), the slots in use
// (B); removing a key leaves j.s_2.a in its slot, which a later put of a key there reuses.
package j;

public class r {
    public Object[] A;
    public int B;
    public long[] n;

    public r() {
        this(10);
    }

    public r(int capacity) {
        n = new long[Math.max(capacity, 1)];
        A = new Object[n.length];
    }

    /** put */
    public void c(long key, Object value) {
        int i = k.a_2.b(n, B, key);
        if (i >= 0) {
            A[i] = value;
            return;
        }
        i = ~i;
        if (i < B && A[i] == s_2.a) {
            n[i] = key;
            A[i] = value;
            return;
        }
        if (B == n.length) {
            n = java.util.Arrays.copyOf(n, B * 2);
            A = java.util.Arrays.copyOf(A, B * 2);
        }
        System.arraycopy(n, i, n, i + 1, B - i);
        System.arraycopy(A, i, A, i + 1, B - i);
        n[i] = key;
        A[i] = value;
        B++;
    }

    /** remove */
    public void d(long key) {
        int i = k.a_2.b(n, B, key);
        if (i >= 0) A[i] = s_2.a;
    }
}
