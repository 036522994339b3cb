// Stand-in for BouncyCastle's CMCEPublicKeyParameters under the shrunk name U4.d_2; real() gives the real key.
package U4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.cmce.CMCEPublicKeyParameters;

public class d_2 extends a4.a_2 {
    /** getParameters */
    public final b_2 n;
    public final byte[] A;

    public d_2(CMCEPublicKeyParameters key) {
        super(false);
        this.n = new b_2(key.getParameters());
        this.A = key.getPublicKey();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new CMCEPublicKeyParameters(n.real, A);
    }
}
