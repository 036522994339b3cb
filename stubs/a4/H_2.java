// Stand-in for BouncyCastle's LMSPrivateKeyParameters under the shrunk name a4.H_2, as far as callers use
// it: its cache, under K, of the tree's root (T[1]), which the real key computes.
package a4;

import java.util.HashMap;
import java.util.Map;

public class H_2 {
    /** the cache key of the root node */
    public static final Object K = new Object();
    public final Map E = new HashMap();

    H_2(byte[] root) {
        E.put(K, root);
    }
}
