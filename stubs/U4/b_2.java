// Stand-in for BouncyCastle's CMCEParameters under the shrunk name U4.b_2: wraps one real set and is
// equal to any wrapper of the same set.
package U4;

import org.bouncycastle.pqc.crypto.cmce.CMCEParameters;

public final class b_2 {
    final CMCEParameters real;

    public b_2(CMCEParameters real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
