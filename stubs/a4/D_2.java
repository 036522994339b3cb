// Stand-in for BouncyCastle's HSSPublicKeyParameters under the shrunk name a4.D_2; wraps the real class.
// A is the top-level LMS public key, C its root (T1).
package a4;

import java.io.IOException;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters;

public class D_2 extends a_2 {
    private final HSSPublicKeyParameters key;
    public final Lms A;

    private D_2(HSSPublicKeyParameters key) {
        super(false);
        this.key = key;
        this.A = new Lms(key.getLMSPublicKey().getT1());
    }

    /** getInstance */
    public static D_2 c(byte[] encoding) throws IOException {
        return new D_2(HSSPublicKeyParameters.getInstance(encoding));
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }

    public static final class Lms {
        /** getT1 */
        public final byte[] C;

        Lms(byte[] t1) {
            this.C = t1;
        }
    }
}
