// Stand-in for BouncyCastle's DSAParameters under the shrunk name a4.i_2; extends the real class.
package a4;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.DSAParameters;

public class i_2 extends DSAParameters {
    /** q */
    public final BigInteger b;

    public i_2(BigInteger p, BigInteger q, BigInteger g) {
        super(p, q, g);
        this.b = q;
    }
}
