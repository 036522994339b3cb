// Stand-in for BouncyCastle's MLKEMPrivateKeyParameters under the shrunk name a4.L_2; wraps the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;

public class L_2 extends a_2 {
    private final MLKEMPrivateKeyParameters key;

    public L_2(K_2 params, byte[] encoding, M_2 publicKey) {
        super(true);
        this.key = new MLKEMPrivateKeyParameters(params.real, encoding, publicKey == null ? null : publicKey.key);
    }

    public byte[] getEncoded() {
        return key.getEncoded();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
