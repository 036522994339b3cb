// Stand-in for BouncyCastle's AlgorithmIdentifier under the shrunk name M3.a_2; the real class does the work.
package M3;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class a_2 extends AlgorithmIdentifier implements n3.g_2 {
    /** getAlgorithm */
    public final n3.p_2 b;
    /** getParameters */
    public final n3.g_2 n;

    public a_2(n3.p_2 algorithm) {
        super(algorithm);
        this.b = algorithm;
        this.n = null;
    }

    public a_2(n3.p_2 algorithm, n3.g_2 parameters) {
        super(algorithm, parameters);
        this.b = algorithm;
        this.n = parameters;
    }

    /** getInstance */
    public static a_2 h(Object value) {
        if (value == null || value instanceof a_2) {
            return (a_2) value;
        }
        AlgorithmIdentifier id = AlgorithmIdentifier.getInstance(value);
        return new a_2(n3.p_2.u(id.getAlgorithm()), n3.s_2.of(id.getParameters()));
    }
}
