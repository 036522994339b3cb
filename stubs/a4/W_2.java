// Stand-in for BouncyCastle's X25519PrivateKeyParameters under the shrunk name a4.W_2; wraps the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

public class W_2 extends a_2 {
    private final X25519PrivateKeyParameters key;

    public W_2(byte[] encoding) {
        super(true);
        this.key = new X25519PrivateKeyParameters(encoding);
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
