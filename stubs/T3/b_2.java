// Stand-in for BouncyCastle's SHA256Digest under the shrunk name T3.b_2; the real digest does the work.
package T3;

import org.bouncycastle.crypto.digests.SHA256Digest;

public class b_2 extends SHA256Digest implements S3.f_2 {
    /** doFinal */
    public int d(int outOff, byte[] out) {
        return doFinal(out, outOff);
    }
}
