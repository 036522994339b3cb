// Stand-in for BouncyCastle's SNTRUPrimeParameters under the shrunk name S4.d_2: wraps one real set and is
// equal to any wrapper of the same set.
package S4;

import org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters;

public final class d_2 {
    final SNTRUPrimeParameters real;

    public d_2(SNTRUPrimeParameters real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
