// Stand-in for BouncyCastle's ECDomainParameters under the shrunk name a4.m_2; extends the real class.
package a4;

import org.bouncycastle.crypto.params.ECDomainParameters;

public class m_2 extends ECDomainParameters {
    public m_2(N3.h_2 params) {
        super(params);
    }

    m_2(ECDomainParameters params) {
        super(params.getCurve(), params.getG(), params.getN(), params.getH(), params.getSeed());
    }

    /** the domain as org.bouncycastle's own class (named and GOST domains keep their names) */
    ECDomainParameters real() {
        return this;
    }
}
