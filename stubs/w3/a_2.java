// Stand-in for BouncyCastle's IsaraObjectIdentifiers under the shrunk name w3.a_2: the identifiers callers use.
package w3;

import org.bouncycastle.internal.asn1.isara.IsaraObjectIdentifiers;

public final class a_2 {
    /** id_alg_xmss, id_alg_xmssmt */
    public static final n3.p_2 a = new n3.p_2(IsaraObjectIdentifiers.id_alg_xmss.getId());
    public static final n3.p_2 b = new n3.p_2(IsaraObjectIdentifiers.id_alg_xmssmt.getId());

    private a_2() {
    }
}
