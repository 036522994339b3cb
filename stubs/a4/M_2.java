// Stand-in for BouncyCastle's MLKEMPublicKeyParameters under the shrunk name a4.M_2; wraps the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

public class M_2 extends a_2 {
    final MLKEMPublicKeyParameters key;

    public M_2(K_2 params, byte[] encoding) {
        super(false);
        this.key = new MLKEMPublicKeyParameters(params.real, encoding);
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
