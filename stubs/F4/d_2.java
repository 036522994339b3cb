// Stand-in for BouncyCastle's SPHINCS256KeyParams under the shrunk name F4.d_2; the real class does the work.
package F4;

import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;

public class d_2 extends SPHINCS256KeyParams implements n3.g_2 {
    public d_2(M3.a_2 treeDigest) {
        super(treeDigest);
    }
}
