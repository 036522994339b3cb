// Stand-in for BouncyCastle's OIWObjectIdentifiers under the shrunk name k4.b_2: the identifiers callers use.
package k4;

import org.bouncycastle.internal.asn1.oiw.OIWObjectIdentifiers;

public final class b_2 {
    /** elGamalAlgorithm */
    public static final n3.p_2 c = new n3.p_2(OIWObjectIdentifiers.elGamalAlgorithm.getId());

    private b_2() {
    }
}
