// Stand-in for BouncyCastle's ASN1OctetString under the shrunk name n3.q_2: a real DER octet string.
package n3;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;

public class q_2 extends DEROctetString implements s_2 {
    /** getOctets */
    public final byte[] b;

    public q_2(byte[] octets) {
        super(octets);
        this.b = getOctets();
    }

    /** getInstance */
    public static q_2 q(Object value) {
        return (q_2) s_2.of(ASN1OctetString.getInstance(value));
    }
}
