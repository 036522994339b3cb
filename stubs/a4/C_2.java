// Stand-in for BouncyCastle's HSSPrivateKeyParameters under the shrunk name a4.C_2; wraps the real class.
// B holds the top-level LMS key with the root that the real key computes.
package a4;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters;

public class C_2 extends a_2 {
    private final HSSPrivateKeyParameters key;
    /** getKeys */
    public final List B;

    private C_2(HSSPrivateKeyParameters key) {
        super(true);
        this.key = key;
        this.B = Collections.singletonList(new H_2(key.getPublicKey().getLMSPublicKey().getT1()));
    }

    /** getInstance */
    public static C_2 c(byte[] encoding) throws IOException {
        return new C_2(HSSPrivateKeyParameters.getInstance(encoding));
    }

    @Override
    public AsymmetricKeyParameter real() {
        return key;
    }
}
