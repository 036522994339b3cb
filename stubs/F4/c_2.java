// Stand-in for BouncyCastle's PQCObjectIdentifiers under the shrunk name F4.c_2: the identifiers callers use.
package F4;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public final class c_2 {
    /** sphincs256, newHope, xmss, xmss_mt */
    public static final n3.p_2 a = new n3.p_2(PQCObjectIdentifiers.sphincs256.getId());
    public static final n3.p_2 b = new n3.p_2(PQCObjectIdentifiers.newHope.getId());
    public static final n3.p_2 c = new n3.p_2(PQCObjectIdentifiers.xmss.getId());
    public static final n3.p_2 d = new n3.p_2(PQCObjectIdentifiers.xmss_mt.getId());

    private c_2() {
    }
}
