// Hand-written stand-in for BouncyCastle's ML-KEM number-theoretic-transform tables and reduction (package-private
// there): a holds the powers of the 256th root of unity 17 mod q = 3329, in bit-reversed order and Montgomery form
// (times 2^16 mod q), computed here; b is Montgomery reduction, a * 2^-16 mod q.
package Y3;

public final class b_2 {
    static final int Q = 3329;
    /** q^-1 mod 2^16 */
    static final int QINV = 62209;
    public static final short[] a = new short[128];

    static {
        for (int i = 0; i < 128; i++) {
            int rev = Integer.reverse(i) >>> 25;
            long z = 2285;
            for (int j = 0; j < rev; j++) z = z * 17 % Q;
            a[i] = (short) z;
        }
    }

    public static short b(int value) {
        short u = (short) (value * QINV);
        return (short) ((value - u * Q) >> 16);
    }
}
