// Stand-in for BouncyCastle's X9ECParameters under the shrunk name N3.h_2; the real class does the work.
package N3;

import org.bouncycastle.asn1.x9.X9ECParameters;

public class h_2 extends X9ECParameters implements n3.g_2 {
    public h_2(X9ECParameters params) {
        super(params.getCurve(), params.getBaseEntry(), params.getN(), params.getH(), params.getSeed());
    }

    /** getInstance */
    public static h_2 h(Object value) {
        return value == null || value instanceof h_2 ? (h_2) value : new h_2(X9ECParameters.getInstance(value));
    }
}
