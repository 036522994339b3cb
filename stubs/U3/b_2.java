// Stand-in for BouncyCastle's CustomNamedCurves under the shrunk name U3.b_2: c is its table by identifier,
// a map whose lookups the real class answers with a holder of the curve's parameters.
package U3;

import java.util.HashMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;

public final class b_2 {
    /** oidToCurve */
    public static final HashMap c = new HashMap() {
        @Override
        public Object get(Object key) {
            if (!(key instanceof ASN1ObjectIdentifier)) {
                return null;
            }
            ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier) key;
            if (CustomNamedCurves.getByOID(oid) == null) {
                return null;
            }
            return new N3.i_2() {
                @Override
                protected X9ECParameters createParameters() {
                    return CustomNamedCurves.getByOID(oid);
                }
            };
        }
    };

    private b_2() {
    }
}
