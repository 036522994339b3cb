// Stand-in for BouncyCastle's NTRULPRimePublicKeyParameters under the shrunk name S4.c_2: A is the 32-byte seed
// and B the rounded polynomial, as the encoding joins them; real() gives the real key.
package S4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimePublicKeyParameters;

public class c_2 extends a4.a_2 {
    /** getParameters */
    public final a_2 n;
    public final byte[] A;
    public final byte[] B;

    public c_2(NTRULPRimePublicKeyParameters key) {
        super(false);
        this.n = new a_2(key.getParameters());
        this.A = D5.d_2.j(key.getEncoded(), 0, 32);
        this.B = D5.d_2.j(key.getEncoded(), 32, key.getEncoded().length);
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new NTRULPRimePublicKeyParameters(n.real, D5.d_2.g(A, B));
    }
}
