// Stand-in for BouncyCastle's X9ECParametersHolder under the shrunk name N3.i_2: the real holder builds
// the parameters once, on first request.
package N3;

import org.bouncycastle.asn1.x9.X9ECParametersHolder;

public abstract class i_2 extends X9ECParametersHolder {
    /** getParameters */
    public h_2 d() {
        return h_2.h(getParameters());
    }
}
