// Stand-in for BouncyCastle's HMac under the shrunk name Z3.a_2: a is the digest it runs on (update
// and f feed it bytes), a(out) finishes the MAC into out. Hands on to org.bouncycastle.crypto.macs.HMac.
package Z3;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;

public final class a_2 {
    public final Input a;
    private final HMac mac;

    public a_2(Digest digest) {
        this.mac = new HMac(digest);
        this.a = new Input(digest);
    }

    public int a(byte[] out) {
        return this.mac.doFinal(out, 0);
    }

    // HMac feeds its input straight to the digest, so writing to the digest is writing to the MAC
    public static final class Input {
        private final Digest digest;

        Input(Digest digest) {
            this.digest = digest;
        }

        public void update(byte[] in, int off, int len) {
            this.digest.update(in, off, len);
        }

        public void f(byte b) {
            this.digest.update(b);
        }
    }
}
