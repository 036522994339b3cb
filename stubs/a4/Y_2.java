// Stand-in for BouncyCastle's X448PrivateKeyParameters under the shrunk name a4.Y_2; wraps the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;

public class Y_2 extends a_2 {
    private final X448PrivateKeyParameters key;

    public Y_2(byte[] encoding) {
        super(true);
        this.key = new X448PrivateKeyParameters(encoding);
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
