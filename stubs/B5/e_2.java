// Stand-in for BouncyCastle's SPHINCSPlusPublicKeyParameters under the shrunk name B5.e_2; real() gives the
// real key.
package B5;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusPublicKeyParameters;

public class e_2 extends a4.a_2 {
    /** getParameters, and the seed and root */
    public final c_2 n;
    public final a_2 A;

    public e_2(SPHINCSPlusPublicKeyParameters key) {
        super(false);
        this.n = new c_2(key.getParameters());
        this.A = new a_2(key.getSeed(), key.getRoot());
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new SPHINCSPlusPublicKeyParameters(n.real, D5.d_2.g(A.a, A.b));
    }
}
