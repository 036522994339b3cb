// Stand-in for BouncyCastle's NISTObjectIdentifiers under the shrunk name B3.a_2: the identifiers callers use.
package B3;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

public final class a_2 {
    /** id_ml_dsa_44, id_ml_dsa_65, id_ml_dsa_87 */
    public static final n3.p_2 o0 = new n3.p_2(NISTObjectIdentifiers.id_ml_dsa_44.getId());
    public static final n3.p_2 p0 = new n3.p_2(NISTObjectIdentifiers.id_ml_dsa_65.getId());
    public static final n3.p_2 q0 = new n3.p_2(NISTObjectIdentifiers.id_ml_dsa_87.getId());

    private a_2() {
    }
}
