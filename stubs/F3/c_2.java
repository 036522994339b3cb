// Stand-in for BouncyCastle's PrivateKeyInfo under the shrunk name F3.c_2; the real class does the work,
// and the fields hold its parts in their short-named forms.
package F3;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

public class c_2 extends PrivateKeyInfo implements n3.g_2 {
    /** the private key algorithm */
    public final M3.a_2 n;
    /** the private key octets */
    public final n3.q_2 A;
    /** the attributes */
    public final n3.x_2 B;
    /** the public key, or null */
    public final n3.c_2 C;

    public c_2(PrivateKeyInfo info) {
        super(info.getPrivateKeyAlgorithm(), info.getPrivateKey().getOctets(), info.getAttributes(),
                info.hasPublicKey() ? info.getPublicKeyData().getOctets() : null);
        this.n = M3.a_2.h(info.getPrivateKeyAlgorithm());
        this.A = n3.q_2.q(info.getPrivateKey());
        this.B = n3.x_2.of(info.getAttributes());
        this.C = info.hasPublicKey() ? new n3.c_2(info.getPublicKeyData()) : null;
    }

    /** getPrivateKey */
    public n3.q_2 i() {
        return A;
    }

    /** parsePrivateKey */
    public n3.s_2 j() throws IOException {
        return n3.s_2.of(parsePrivateKey());
    }

    /** getEncoded */
    public byte[] g() throws IOException {
        return getEncoded();
    }
}
