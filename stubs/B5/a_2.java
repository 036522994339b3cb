// Stand-in for BouncyCastle's SPHINCS+ public key value (PK) under the shrunk name B5.a_2: seed and root.
package B5;

public final class a_2 {
    public final byte[] a;
    public final byte[] b;

    a_2(byte[] seed, byte[] root) {
        this.a = seed;
        this.b = root;
    }
}
