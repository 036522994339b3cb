// Stand-in for BouncyCastle's Digest under the shrunk name S3.f_2: the real interface, with update(byte)
// in its short-named form.
package S3;

import org.bouncycastle.crypto.Digest;

public interface f_2 extends Digest {
    /** update(byte) */
    default void f(byte in) {
        update(in);
    }
}
