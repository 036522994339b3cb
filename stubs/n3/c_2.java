// Stand-in for BouncyCastle's ASN1BitString under the shrunk name n3.c_2: a real DER bit string.
package n3;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.DERBitString;

public class c_2 extends DERBitString implements s_2 {
    public c_2(ASN1BitString bits) {
        super(bits.getBytes(), bits.getPadBits());
    }

    /** getOctets */
    public byte[] t() {
        return getOctets();
    }
}
