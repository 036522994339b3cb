// Shape-only stand-in for BouncyCastle's ML-DSA engine (package-private in bcprov) under the shrunk name c4.a_2:
// a polynomial reads its eta (e) and its symmetric primitive (h).
package c4;

public class a_2 {
    public final int e;
    public final Object h;

    public a_2(int eta, Object symmetric) {
        e = eta;
        h = symmetric;
    }
}
