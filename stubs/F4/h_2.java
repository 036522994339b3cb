// Stand-in for BouncyCastle's XMSSMTKeyParams under the shrunk name F4.h_2; the real class does the work.
package F4;

import org.bouncycastle.pqc.asn1.XMSSMTKeyParams;

public class h_2 extends XMSSMTKeyParams implements n3.g_2 {
    public h_2(int height, int layers, M3.a_2 treeDigest) {
        super(height, layers, treeDigest);
    }
}
