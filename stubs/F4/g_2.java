// Stand-in for BouncyCastle's XMSSKeyParams under the shrunk name F4.g_2; the real class does the work.
package F4;

import org.bouncycastle.pqc.asn1.XMSSKeyParams;

public class g_2 extends XMSSKeyParams implements n3.g_2 {
    public g_2(int height, M3.a_2 treeDigest) {
        super(height, treeDigest);
    }
}
