// Stand-in under the shrunk name h4.a_2 for BouncyCastle's XMSS and XMSS^MT identifiers of its own arc
// (BCObjectIdentifiers.xmss, xmss_mt), which the private key factory accepts beside the PQC and ISARA ones.
package h4;

import org.bouncycastle.asn1.bc.BCObjectIdentifiers;

public final class a_2 {
    public static final n3.p_2 a = new n3.p_2(BCObjectIdentifiers.xmss.getId());
    public static final n3.p_2 b = new n3.p_2(BCObjectIdentifiers.xmss_mt.getId());

    private a_2() {
    }
}
