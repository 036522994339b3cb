// Stand-in for BouncyCastle's Ed25519PrivateKeyParameters under the shrunk name a4.r; wraps the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

public class r extends a_2 {
    private final Ed25519PrivateKeyParameters key;

    public r(byte[] encoding) {
        super(true);
        this.key = new Ed25519PrivateKeyParameters(encoding);
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
