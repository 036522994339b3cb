// Stand-in for BouncyCastle's ASN1ObjectIdentifier under the shrunk name n3.p_2; the real class does the work.
package n3;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class p_2 extends ASN1ObjectIdentifier implements s_2 {
    /** the contents octets of the encoding */
    public final byte[] b;

    public p_2(String identifier) {
        super(identifier);
        try {
            byte[] encoded = getEncoded();
            this.b = java.util.Arrays.copyOfRange(encoded, 2, encoded.length);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** getInstance */
    public static p_2 u(Object value) {
        return (p_2) s_2.of(ASN1ObjectIdentifier.getInstance(value));
    }

    /** equals */
    public boolean m(Object other) {
        return equals(other);
    }

    /** getId */
    public String t() {
        return getId();
    }
}
