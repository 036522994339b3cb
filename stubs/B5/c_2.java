// Stand-in for BouncyCastle's SPHINCSPlusParameters under the shrunk name B5.c_2: wraps one real set and is
// equal to any wrapper of the same set.
package B5;

import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusParameters;

public final class c_2 {
    final SPHINCSPlusParameters real;

    public c_2(SPHINCSPlusParameters real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
