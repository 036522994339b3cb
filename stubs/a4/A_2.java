// Stand-in under the shrunk name a4.A_2 for the private key parameters of the key type whose sets are a4.z_2:
// the set and the encoded key, as GraphicsUtils.createPrivateKey builds them.
package a4;

public class A_2 extends a_2 {
    public final z_2 params;
    public final byte[] encoding;

    public A_2(z_2 params, byte[] encoding) {
        super(true);
        this.params = params;
        this.encoding = D5.d_2.e(encoding);
    }
}
