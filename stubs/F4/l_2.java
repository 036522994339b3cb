// Stand-in for BouncyCastle's XMSSPublicKey (ASN.1) under the shrunk name F4.l_2; the real class does the work.
package F4;

import org.bouncycastle.pqc.asn1.XMSSPublicKey;

public class l_2 extends XMSSPublicKey implements n3.g_2 {
    public l_2(byte[] publicSeed, byte[] root) {
        super(publicSeed, root);
    }
}
