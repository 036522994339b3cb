// Stand-in for BouncyCastle's FrodoPublicKeyParameters under the shrunk name Q4.c_2; real() gives the real key.
package Q4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.frodo.FrodoPublicKeyParameters;

public class c_2 extends a4.a_2 {
    /** getParameters */
    public final a_2 n;
    public final byte[] A;

    public c_2(FrodoPublicKeyParameters key) {
        super(false);
        this.n = new a_2(key.getParameters());
        this.A = key.getPublicKey();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new FrodoPublicKeyParameters(n.real, A);
    }
}
