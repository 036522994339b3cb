// Stand-in for BouncyCastle's MLKEMParameters under the shrunk name a4.K_2: one wrapper per real set.
package a4;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;

public class K_2 {
    /** getName */
    public final String b;
    final MLKEMParameters real;

    public K_2(MLKEMParameters real) {
        this.real = real;
        this.b = real.getName();
    }
}
