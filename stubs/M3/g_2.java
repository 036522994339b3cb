// Stand-in for BouncyCastle's SubjectPublicKeyInfo under the shrunk name M3.g_2; the real class does the work.
package M3;

import java.io.IOException;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class g_2 extends SubjectPublicKeyInfo implements n3.g_2 {
    public g_2(SubjectPublicKeyInfo info) {
        super(info.getAlgorithm(), info.getPublicKeyData());
    }

    public g_2(a_2 algorithm, byte[] publicKey) {
        super(algorithm, publicKey);
    }

    public g_2(a_2 algorithm, n3.g_2 publicKey) throws IOException {
        super(algorithm, publicKey);
    }

    /** getEncoded */
    public byte[] g() throws IOException {
        return getEncoded();
    }
}
