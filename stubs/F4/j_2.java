// Stand-in for BouncyCastle's XMSSMTPublicKey (ASN.1) under the shrunk name F4.j_2; the real class does the work.
package F4;

import org.bouncycastle.pqc.asn1.XMSSMTPublicKey;

public class j_2 extends XMSSMTPublicKey implements n3.g_2 {
    public j_2(byte[] publicSeed, byte[] root) {
        super(publicSeed, root);
    }
}
