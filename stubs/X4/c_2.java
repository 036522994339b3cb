// Stand-in under the shrunk name X4.c_2 for the public key parameters of a post-quantum key type of the
// shipped BouncyCastle build that bcprov 1.82 has no match for: its parameter set and its encoding, as the
// public key info factory (GraphicsUtils.toPublicKeyInfo) reads them.
package X4;

public class c_2 extends a4.a_2 {
    public final a_2 A;
    public final byte[] n;

    public c_2(a_2 params, byte[] encoding) {
        super(false);
        this.A = params;
        this.n = D5.d_2.e(encoding);
    }
}
