// Stand-in for BouncyCastle's SLHDSAParameters under the shrunk name a4.T_2: one wrapper per real set; a
// is its engine, which tells the security parameter n.
package a4;

import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAParameters;

public class T_2 {
    public final Engine a;
    final SLHDSAParameters real;

    public T_2(SLHDSAParameters real) {
        this.real = real;
        this.a = new Engine(real.getN());
    }

    public static final class Engine {
        private final int n;

        Engine(int n) {
            this.n = n;
        }

        /** N */
        public int i() {
            return n;
        }
    }
}
