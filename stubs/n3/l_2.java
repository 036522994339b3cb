// Stand-in for BouncyCastle's ASN1Integer under the shrunk name n3.l_2; the real class does the work.
package n3;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;

public class l_2 extends ASN1Integer implements s_2 {
    public l_2(BigInteger value) {
        super(value);
    }

    /** getInstance */
    public static l_2 q(Object value) {
        return (l_2) s_2.of(ASN1Integer.getInstance(value));
    }

    /** getPositiveValue */
    public BigInteger r() {
        return getPositiveValue();
    }

    /** getValue */
    public BigInteger s() {
        return getValue();
    }

    /** intValueExact */
    public int w() {
        return intValueExact();
    }
}
