// Stand-in for BouncyCastle's ASN1Sequence under the shrunk name n3.v_2: a real DER sequence whose
// elements are held in their short-named forms.
package n3;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class v_2 extends DERSequence implements s_2 {
    public v_2(ASN1Sequence sequence) {
        super(shortForms(sequence.toArray()));
    }

    v_2(ASN1Encodable element) {
        super(s_2.of(element));
    }

    private static ASN1Encodable[] shortForms(ASN1Encodable[] elements) {
        for (int i = 0; i < elements.length; i++) {
            elements[i] = s_2.of(elements[i]);
        }
        return elements;
    }

    /** getInstance */
    public static v_2 s(Object value) {
        return (v_2) s_2.of(ASN1Sequence.getInstance(value));
    }

    /** getObjectAt */
    public g_2 u(int index) {
        return (g_2) getObjectAt(index);
    }

    /** getObjects */
    public Enumeration v() {
        return getObjects();
    }
}
