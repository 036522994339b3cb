// Stand-in for BouncyCastle's LMSPublicKeyParameters under the shrunk name M4.j_2; wraps the real class.
package M4;

import java.io.IOException;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;

public class j_2 extends a4.a_2 {
    final LMSPublicKeyParameters key;

    public j_2(LMSPublicKeyParameters key) {
        super(false);
        this.key = key;
    }

    /** getEncoded */
    public byte[] b() throws IOException {
        return key.getEncoded();
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
