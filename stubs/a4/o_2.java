// Stand-in for BouncyCastle's ECNamedDomainParameters under the shrunk name a4.o_2.
package a4;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECNamedDomainParameters;

/**
 * Unlike BouncyCastle's, not an ECNamedDomainParameters; real() adds the name.
 */
public class o_2 extends m_2 {
    /** getName */
    final n3.p_2 name;

    public o_2(n3.p_2 name, N3.h_2 params) {
        super(params);
        this.name = name;
    }

    o_2(n3.p_2 name, ECDomainParameters params) {
        super(params);
        this.name = name;
    }

    @Override
    ECDomainParameters real() {
        return new ECNamedDomainParameters(name, this);
    }
}
