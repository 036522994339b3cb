// Stand-in for BouncyCastle's Ed448PrivateKeyParameters under the shrunk name a4.t_2; wraps the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;

public class t_2 extends a_2 {
    private final Ed448PrivateKeyParameters key;

    public t_2(byte[] encoding) {
        super(true);
        this.key = new Ed448PrivateKeyParameters(encoding);
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
