// Stand-in under the shrunk name a4.c_2 for the private key parameters of the key type whose sets are a4.b_2:
// the set and the encoded key, as GraphicsUtils.createPrivateKey builds them.
package a4;

public class c_2 extends a_2 {
    public final b_2 params;
    public final byte[] encoding;

    public c_2(b_2 params, byte[] encoding) {
        super(true);
        this.params = params;
        this.encoding = D5.d_2.e(encoding);
    }
}
