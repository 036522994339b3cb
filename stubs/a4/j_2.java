// Stand-in for BouncyCastle's DSAPrivateKeyParameters under the shrunk name a4.j_2: the caller sets x.
package a4;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.DSAPrivateKeyParameters;

public class j_2 extends a_2 {
    private final i_2 params;
    /** x */
    public BigInteger A;

    public j_2(i_2 params, boolean isPrivate) {
        super(isPrivate);
        this.params = params;
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new DSAPrivateKeyParameters(A, params);
    }
}
