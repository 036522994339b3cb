// Stand-in for BouncyCastle's MLDSAPrivateKeyParameters under the shrunk name a4.O; wraps the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;

public class O extends a_2 {
    private final MLDSAPrivateKeyParameters key;

    public O(N_2 params, byte[] encoding, P publicKey) {
        super(true);
        this.key = new MLDSAPrivateKeyParameters(params.real, encoding, publicKey == null ? null : publicKey.key);
    }

    public byte[] getEncoded() {
        return key.getEncoded();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
