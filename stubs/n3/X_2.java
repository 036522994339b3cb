// Stand-in for BouncyCastle's DEROctetString under the shrunk name n3.X_2.
package n3;

public class X_2 extends q_2 {
    public X_2(byte[] octets) {
        super(octets);
    }
}
