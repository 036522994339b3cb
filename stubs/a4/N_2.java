// Stand-in for BouncyCastle's MLDSAParameters under the shrunk name a4.N_2: one wrapper per real set.
package a4;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;

public class N_2 {
    /** getName */
    public final String a;
    final MLDSAParameters real;

    public N_2(MLDSAParameters real) {
        this.real = real;
        this.a = real.getName();
    }
}
