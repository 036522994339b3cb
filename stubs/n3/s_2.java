// Stand-in for BouncyCastle's ASN1Primitive under the shrunk name n3.s_2. The real primitives do the work;
// of() gives a parsed object its short-named form, so the callers' instanceof checks and casts hold.
package n3;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Null;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;

public interface s_2 extends g_2 {
    /** fromByteArray */
    static s_2 n(byte[] data) throws IOException {
        return of(ASN1Primitive.fromByteArray(data));
    }

    static s_2 of(ASN1Encodable value) {
        if (value == null || value instanceof s_2) {
            return (s_2) value;
        }
        ASN1Primitive primitive = value.toASN1Primitive();
        if (primitive instanceof ASN1ObjectIdentifier) {
            return new p_2(((ASN1ObjectIdentifier) primitive).getId());
        }
        if (primitive instanceof ASN1Integer) {
            return new l_2(((ASN1Integer) primitive).getValue());
        }
        if (primitive instanceof ASN1OctetString) {
            return new X_2(((ASN1OctetString) primitive).getOctets());
        }
        if (primitive instanceof ASN1BitString) {
            return new c_2((ASN1BitString) primitive);
        }
        if (primitive instanceof ASN1Null) {
            return V_2.a;
        }
        if (primitive instanceof ASN1Set) {
            return new x_2((ASN1Set) primitive);
        }
        if (primitive instanceof ASN1Sequence) {
            return new v_2((ASN1Sequence) primitive);
        }
        // Any other primitive comes back as a lambda that is only an ASN1Encodable, not an
        // ASN1Primitive, unlike BouncyCastle's fromByteArray, which returns the parsed primitive
        // itself, so instanceof checks on library types fail on it.
        return () -> primitive;
    }
}
