// Stand-in for BouncyCastle's SPHINCSPublicKeyParameters under the shrunk name Y4.c_2; real() gives the real key.
package Y4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;

public class c_2 extends a4.a_2 {
    /** getTreeDigest, getKeyData */
    public final String n;
    public final byte[] A;

    public c_2(SPHINCSPublicKeyParameters key) {
        super(false);
        this.n = key.getTreeDigest();
        this.A = key.getKeyData();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new SPHINCSPublicKeyParameters(A, n);
    }
}
