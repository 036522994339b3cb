// Stand-in for BouncyCastle's SNTRUPrimePublicKeyParameters under the shrunk name S4.f_2; real() gives the real key.
package S4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimePublicKeyParameters;

public class f_2 extends a4.a_2 {
    /** getParameters */
    public final d_2 n;
    public final byte[] A;

    public f_2(SNTRUPrimePublicKeyParameters key) {
        super(false);
        this.n = new d_2(key.getParameters());
        this.A = key.getEncoded();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new SNTRUPrimePublicKeyParameters(n.real, A);
    }
}
