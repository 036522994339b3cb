// Stand-in under the shrunk name V4.c_2 for the public key parameters of a post-quantum key type of the
// shipped BouncyCastle build that bcprov 1.82 has no match for: its parameter set and the two halves of its encoding, as the
// public key info factory (GraphicsUtils.toPublicKeyInfo) reads them.
package V4;

public class c_2 extends a4.a_2 {
    public final a_2 n;
    public final byte[] A;
    public final byte[] B;

    public c_2(a_2 params, byte[] encoding, byte[] b) {
        super(false);
        this.n = params;
        this.A = D5.d_2.e(encoding);
        this.B = D5.d_2.e(b);
    }
}
