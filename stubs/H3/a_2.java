// Stand-in for BouncyCastle's ECPrivateKey (SEC 1 structure) under the shrunk name H3.a_2: the real class
// checks the structure, and b keeps the sequence in its short-named form.
package H3;

import org.bouncycastle.asn1.sec.ECPrivateKey;

public class a_2 {
    /** the underlying sequence */
    public final n3.v_2 b;

    public a_2(n3.v_2 seq) {
        ECPrivateKey.getInstance(seq);
        this.b = seq;
    }
}
