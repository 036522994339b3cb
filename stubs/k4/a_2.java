// Stand-in for BouncyCastle's ElGamalParameter under the shrunk name k4.a_2: the real class parses, and the
// fields hold p and g as short-named integers.
package k4;

import org.bouncycastle.internal.asn1.oiw.ElGamalParameter;

public class a_2 {
    /** p, g */
    public final n3.l_2 b;
    public final n3.l_2 n;

    private a_2(ElGamalParameter real) {
        this.b = new n3.l_2(real.getP());
        this.n = new n3.l_2(real.getG());
    }

    /** getInstance */
    public static a_2 h(Object value) {
        return value == null ? null : new a_2(ElGamalParameter.getInstance(value));
    }
}
