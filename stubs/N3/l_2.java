// Stand-in for BouncyCastle's X9ObjectIdentifiers under the shrunk name N3.l_2: the identifiers callers use.
package N3;

import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public final class l_2 {
    /** id_ecPublicKey and id_dsa */
    public static final n3.p_2 h = new n3.p_2(X9ObjectIdentifiers.id_ecPublicKey.getId());
    public static final n3.p_2 k0 = new n3.p_2(X9ObjectIdentifiers.id_dsa.getId());

    private l_2() {
    }
}
