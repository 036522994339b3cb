// Stand-in under the shrunk name a4.b_2 for the parameter set of a BouncyCastle key type that the private key
// factory (GraphicsUtils.createPrivateKey) looks up in e4.e_2.j; only the type is used.
package a4;

public class b_2 {
}
