// Stand-in for BouncyCastle's ElGamalParameters under the shrunk name a4.w_2; extends the real class.
package a4;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ElGamalParameters;

public class w_2 extends ElGamalParameters {
    public w_2(BigInteger p, BigInteger g) {
        super(p, g);
    }
}
