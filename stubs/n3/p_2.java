// Stand-in for BouncyCastle's ASN1ObjectIdentifier under the shrunk name n3.p_2; the real class does the work.
package n3;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class p_2 extends ASN1ObjectIdentifier implements g_2 {
    public p_2(String identifier) {
        super(identifier);
    }
}
