// Stand-in for BouncyCastle's SLHDSAPrivateKeyParameters under the shrunk name a4.U_2; wraps the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAPrivateKeyParameters;

public class U_2 extends a_2 {
    private final SLHDSAPrivateKeyParameters key;

    public U_2(T_2 params, byte[] encoding) {
        super(true);
        this.key = new SLHDSAPrivateKeyParameters(params.real, encoding);
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
