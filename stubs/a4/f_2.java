// Stand-in for BouncyCastle's DHParameters under the shrunk name a4.f_2; extends the real class.
package a4;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.DHParameters;

public class f_2 extends DHParameters {
    public f_2(BigInteger p, BigInteger g, int l) {
        super(p, g, null, l);
    }
}
