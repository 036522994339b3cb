// Stand-in for BouncyCastle's ECGOST3410Parameters under the shrunk name a4.n_2.
package a4;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECGOST3410Parameters;

/**
 * No getDigestParamSet or getEncryptionParamSet, unlike ECGOST3410Parameters; real() supplies
 * them.
 */
public class n_2 extends o_2 {
    private final n3.p_2 digestParamSet;
    private final n3.p_2 encryptionParamSet;

    public n_2(m_2 domain, n3.p_2 publicKeyParamSet, n3.p_2 digestParamSet, n3.p_2 encryptionParamSet) {
        super(publicKeyParamSet, domain);
        this.digestParamSet = digestParamSet;
        this.encryptionParamSet = encryptionParamSet;
    }

    @Override
    ECDomainParameters real() {
        return new ECGOST3410Parameters(this, name, digestParamSet, encryptionParamSet);
    }
}
