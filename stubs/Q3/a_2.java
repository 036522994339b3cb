// Stand-in for BouncyCastle's CMSAlgorithm (bcpkix, not on the class path) under the shrunk name Q3.a_2:
// the identifier callers use.
package Q3;

public final class a_2 {
    /** DES_CBC */
    public static final n3.p_2 a = new n3.p_2("1.3.14.3.2.7");

    private a_2() {
    }
}
