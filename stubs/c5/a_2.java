// Stand-in for BouncyCastle's BDS (the XMSS tree traversal state) under the shrunk name c5.a_2: holds the
// real state, whose constructors bcprov keeps to its own package.
package c5;

import java.io.Serializable;

import org.bouncycastle.pqc.crypto.xmss.BDS;

public class a_2 implements Serializable {
    private static final long serialVersionUID = 1L;
    public final BDS real;

    public a_2(BDS real) {
        this.real = real;
    }
}
