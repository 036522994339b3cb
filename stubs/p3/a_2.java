// Stand-in for BouncyCastle's BCObjectIdentifiers under the shrunk name p3.a_2: the Falcon identifiers.
package p3;

import org.bouncycastle.asn1.bc.BCObjectIdentifiers;

public final class a_2 {
    public static final n3.p_2 c0 = new n3.p_2(BCObjectIdentifiers.falcon_512.getId());
    public static final n3.p_2 d0 = new n3.p_2(BCObjectIdentifiers.falcon_1024.getId());

    private a_2() {
    }
}
