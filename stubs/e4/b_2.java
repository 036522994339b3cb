// Stand-in under the shrunk name e4.b_2 for the piece of BouncyCastle's pqc PrivateKeyFactory that rebuilds
// an ML-KEM public key from the public key field of a private key info.
package e4;

public final class b_2 {
    private b_2() {
    }

    public static a4.M_2 a(a4.K_2 params, n3.c_2 publicKeyData) {
        return new a4.M_2(params, publicKeyData.t());
    }
}
