// Stand-in for BouncyCastle's ASN1Set under the shrunk name n3.x_2: a real DER set of the same elements.
package n3;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERSet;

public class x_2 extends DERSet implements s_2 {
    public x_2(ASN1Set set) {
        super(set.toArray());
    }

    /** the real set as its short-named form; null stays null */
    public static x_2 of(ASN1Set set) {
        return set == null || set instanceof x_2 ? (x_2) set : new x_2(set);
    }
}
