// Stand-in for BouncyCastle's FalconPrivateKeyParameters under the shrunk name J4.c_2.
package J4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.falcon.FalconPrivateKeyParameters;

public class c_2 extends a_2 {
    private final FalconPrivateKeyParameters key;

    public c_2(b_2 params, byte[] f, byte[] g, byte[] bigF, byte[] publicKey) {
        super(true, params);
        this.key = new FalconPrivateKeyParameters(params.real, f, g, bigF, publicKey);
    }

    /** getPublicKey */
    public byte[] a() {
        return key.getPublicKey();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
