// Stand-in for BouncyCastle's BDSStateMap under the shrunk name c5.b_2: the XMSS^MT states by layer and the
// largest index they may reach.
package c5;

import java.io.Serializable;
import java.util.TreeMap;

public class b_2 implements Serializable {
    private static final long serialVersionUID = 1L;
    /** layer to state (c5.a_2) */
    public final TreeMap b = new TreeMap();
    /** getMaxIndex */
    public final long n;

    public b_2(long maxIndex) {
        this.n = maxIndex;
    }
}
