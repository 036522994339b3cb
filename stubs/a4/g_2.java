// Stand-in for BouncyCastle's DHPrivateKeyParameters under the shrunk name a4.g_2: the caller sets x.
package a4;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.DHPrivateKeyParameters;

public class g_2 extends a_2 {
    private final f_2 params;
    /** x */
    public BigInteger A;

    public g_2(boolean isPrivate, f_2 params) {
        super(isPrivate);
        this.params = params;
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new DHPrivateKeyParameters(A, params);
    }
}
