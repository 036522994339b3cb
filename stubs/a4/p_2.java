// Stand-in for BouncyCastle's ECPrivateKeyParameters under the shrunk name a4.p_2.
package a4;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;

/**
 * No getD here, unlike ECPrivateKeyParameters; real() builds one.
 */
public class p_2 extends a_2 {
    private final BigInteger d;
    private final m_2 domain;

    public p_2(BigInteger d, m_2 domain) {
        super(true);
        this.d = d;
        this.domain = domain;
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new ECPrivateKeyParameters(d, domain.real());
    }
}
