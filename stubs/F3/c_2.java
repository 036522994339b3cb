// Stand-in for BouncyCastle's PrivateKeyInfo under the shrunk name F3.c_2; the real class does the work.
package F3;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

public class c_2 extends PrivateKeyInfo implements n3.g_2 {
    /** the attributes */
    public final n3.x_2 B;

    public c_2(PrivateKeyInfo info) {
        super(info.getPrivateKeyAlgorithm(), info.getPrivateKey().getOctets(), info.getAttributes(),
                info.hasPublicKey() ? info.getPublicKeyData().getOctets() : null);
        this.B = n3.x_2.of(info.getAttributes());
    }

    /** getEncoded */
    public byte[] g() throws IOException {
        return getEncoded();
    }
}
