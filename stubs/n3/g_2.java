// Stand-in for BouncyCastle's ASN1Encodable under the shrunk name n3.g_2: the real interface, so that
// short-named ASN.1 objects pass straight to org.bouncycastle.
package n3;

import org.bouncycastle.asn1.ASN1Encodable;

public interface g_2 extends ASN1Encodable {
    /** toASN1Primitive, in its short-named form */
    default s_2 b() {
        return s_2.of(toASN1Primitive());
    }
}
