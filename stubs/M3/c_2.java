// Stand-in for BouncyCastle's DSAParameter under the shrunk name M3.c_2; the real class parses it.
package M3;

import org.bouncycastle.asn1.x509.DSAParameter;

public class c_2 extends DSAParameter implements n3.g_2 {
    /** p, q and g */
    public final n3.l_2 b;
    public final n3.l_2 n;
    public final n3.l_2 A;

    private c_2(DSAParameter params) {
        super(params.getP(), params.getQ(), params.getG());
        this.b = new n3.l_2(params.getP());
        this.n = new n3.l_2(params.getQ());
        this.A = new n3.l_2(params.getG());
    }

    /** getInstance */
    public static c_2 h(Object value) {
        return value == null || value instanceof c_2 ? (c_2) value : new c_2(DSAParameter.getInstance(value));
    }
}
