// Stand-in for BouncyCastle's ASN1Null under the shrunk name n3.V_2: encodes as the real DERNull.
package n3;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERNull;

public final class V_2 implements s_2 {
    public static final V_2 a = new V_2();

    private V_2() {
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return DERNull.INSTANCE;
    }
}
