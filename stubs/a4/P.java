// Stand-in for BouncyCastle's MLDSAPublicKeyParameters under the shrunk name a4.P; wraps the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters;

public class P extends a_2 {
    final MLDSAPublicKeyParameters key;

    public P(N_2 params, byte[] rho, byte[] t1) {
        super(false);
        this.key = new MLDSAPublicKeyParameters(params.real, rho, t1);
    }

    public P(N_2 params, byte[] encoding) {
        super(false);
        this.key = new MLDSAPublicKeyParameters(params.real, encoding);
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
