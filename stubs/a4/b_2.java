// Stand-in under the shrunk name a4.b_2 for the parameter set of a BouncyCastle key type that the private key
// factory (GraphicsUtils.createPrivateKey) looks up in e4.e_2.j: SNOVA, wrapping the real set.
package a4;

public class b_2 {
    final org.bouncycastle.pqc.crypto.snova.SnovaParameters real;

    public b_2(Object real) {
        this.real = (org.bouncycastle.pqc.crypto.snova.SnovaParameters) real;
    }
}
