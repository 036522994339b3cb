// Stand-in for BouncyCastle's ElGamalPrivateKeyParameters under the shrunk name a4.x_2: the caller sets x.
package a4;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ElGamalParameters;
import org.bouncycastle.crypto.params.ElGamalPrivateKeyParameters;

public class x_2 extends a_2 {
    private final ElGamalParameters params;
    /** x */
    public BigInteger A;

    public x_2(boolean isPrivate, ElGamalParameters params) {
        super(isPrivate);
        this.params = params;
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new ElGamalPrivateKeyParameters(A, params);
    }
}
