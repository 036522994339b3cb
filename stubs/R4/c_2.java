// Stand-in under the shrunk name R4.c_2 for the public key parameters of a post-quantum key type of the
// shipped BouncyCastle build that bcprov 1.82 has no match for: its parameter set and its encoding, as the
// public key info factory (GraphicsUtils.toPublicKeyInfo) reads them.
package R4;

public class c_2 extends a4.a_2 {
    public final a_2 n;
    public final byte[] A;

    public c_2(a_2 params, byte[] encoding) {
        super(false);
        this.n = params;
        this.A = D5.d_2.e(encoding);
    }
}
