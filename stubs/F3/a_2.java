// Stand-in for BouncyCastle's DHParameter under the shrunk name F3.a_2; the real class parses it.
package F3;

import org.bouncycastle.asn1.pkcs.DHParameter;

public class a_2 extends DHParameter implements n3.g_2 {
    /** p, g and the optional private value length l */
    public final n3.l_2 b;
    public final n3.l_2 n;
    public final n3.l_2 A;

    private a_2(DHParameter params) {
        super(params.getP(), params.getG(), params.getL() == null ? 0 : params.getL().intValue());
        this.b = new n3.l_2(params.getP());
        this.n = new n3.l_2(params.getG());
        this.A = params.getL() == null ? null : new n3.l_2(params.getL());
    }

    /** getInstance */
    public static a_2 h(Object value) {
        return value == null || value instanceof a_2 ? (a_2) value : new a_2(DHParameter.getInstance(value));
    }
}
