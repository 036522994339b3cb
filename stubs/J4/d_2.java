// Stand-in for BouncyCastle's FalconPublicKeyParameters under the shrunk name J4.d_2.
package J4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.falcon.FalconPublicKeyParameters;

public class d_2 extends a_2 {
    /** getH */
    public final byte[] A;

    public d_2(b_2 params, byte[] h) {
        super(false, params);
        this.A = D5.d_2.e(h);
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new FalconPublicKeyParameters(n.real, A);
    }
}
