// Stand-in for BouncyCastle's XMSSMTParameters under the shrunk name c5.o_2: its height and layers.
package c5;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

public final class o_2 {
    /** getHeight, getLayers */
    public final int c;
    public final int d;

    public o_2(XMSSMTParameters real) {
        this.c = real.getHeight();
        this.d = real.getLayers();
    }
}
