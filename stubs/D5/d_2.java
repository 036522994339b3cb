// Stand-in for BouncyCastle's org.bouncycastle.util.Arrays under the shrunk name D5.d_2; hands on to it.
package D5;

import org.bouncycastle.util.Arrays;

public final class d_2 {
    private d_2() {
    }

    /** areEqual over a[0, aTo) and b[bFrom, bTo) */
    public static boolean a(int aTo, int bFrom, int bTo, byte[] a, byte[] b) {
        return Arrays.areEqual(a, 0, aTo, b, bFrom, bTo);
    }

    /** Pack.littleEndianToInt */
    public static int u(int off, byte[] bs) {
        return org.bouncycastle.util.Pack.littleEndianToInt(bs, off);
    }

    public static byte[] e(byte[] data) {
        return Arrays.clone(data);
    }

    public static boolean i(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }

    public static int l(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static byte[] g(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    public static byte[] j(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }
}
