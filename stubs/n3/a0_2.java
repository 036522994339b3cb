// Stand-in for BouncyCastle's DERSequence under the shrunk name n3.a0_2.
package n3;

public class a0_2 extends v_2 {
    /** the cached contents length, -1 until known */
    public int A = -1;

    public a0_2(g_2 element) {
        super(element);
    }
}
