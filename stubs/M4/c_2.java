// Stand-in for BouncyCastle's HSSPublicKeyParameters under the shrunk name M4.c_2; real() gives the real key.
package M4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters;

public class c_2 extends a4.a_2 {
    /** getL, getLMSPublicKey */
    public final int n;
    public final j_2 A;

    public c_2(HSSPublicKeyParameters key) {
        super(false);
        this.n = key.getL();
        this.A = new j_2(key.getLMSPublicKey());
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new HSSPublicKeyParameters(n, A.key);
    }
}
