// Stand-in for BouncyCastle's PublicKeyFactory (pqc) under the shrunk name b5.b_2; the real factory does the work.
package b5;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;

public final class b_2 {
    private b_2() {
    }

    /** createKey */
    public static a4.a_2 a(M3.g_2 keyInfo) throws IOException {
        return J4.a_2.of(PublicKeyFactory.createKey(keyInfo));
    }
}
