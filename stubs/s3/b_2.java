// Stand-in for BouncyCastle's ECGOST3410NamedCurves under the shrunk name s3.b_2; the real table does the work.
package s3;

import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;

public final class b_2 {
    private b_2() {
    }

    /** getByOIDX9: a named curve's parameters, or null */
    public static N3.h_2 d(n3.p_2 oid) {
        X9ECParameters params = ECGOST3410NamedCurves.getByOIDX9(oid);
        return params == null ? null : new N3.h_2(params);
    }
}
