// Stand-in for BouncyCastle's NHPublicKeyParameters under the shrunk name P4.b_2; real() gives the real key.
package P4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;

public class b_2 extends a4.a_2 {
    /** getPubData */
    public final byte[] n;

    public b_2(NHPublicKeyParameters key) {
        super(false);
        this.n = key.getPubData();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new NHPublicKeyParameters(n);
    }
}
