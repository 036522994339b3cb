// Stand-in for BouncyCastle's DilithiumPublicKeyParameters under the shrunk name z5.c_2; real() gives the real key.
package z5;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPublicKeyParameters;

public class c_2 extends a4.a_2 {
    /** getParameters */
    public final a_2 n;
    public final byte[] A;
    public final byte[] B;

    public c_2(DilithiumPublicKeyParameters key) {
        super(false);
        this.n = new a_2(key.getParameters());
        this.A = key.getRho();
        this.B = key.getT1();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new DilithiumPublicKeyParameters(n.real, A, B);
    }
}
