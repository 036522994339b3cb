// Stand-in under the shrunk name a4.z_2 for the parameter set of a BouncyCastle key type that the private key
// factory (GraphicsUtils.createPrivateKey) looks up in e4.e_2.d: MAYO, wrapping the real set.
package a4;

public class z_2 {
    final org.bouncycastle.pqc.crypto.mayo.MayoParameters real;

    public z_2(Object real) {
        this.real = (org.bouncycastle.pqc.crypto.mayo.MayoParameters) real;
    }
}
