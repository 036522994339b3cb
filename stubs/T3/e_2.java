// Stand-in for BouncyCastle's SHAKE digest (an extendable-output function) under the shrunk name T3.e_2; the real digest
// does the work: f adds one byte, o writes the output and resets it.
package T3;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class e_2 extends SHAKEDigest {
    public e_2(int bitLength) {
        super(bitLength);
    }

    public void f(byte b) {
        update(b);
    }

    public int o(byte[] out, int offset, int length) {
        return doFinal(out, offset, length);
    }
}
