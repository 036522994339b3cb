// Stand-in for BouncyCastle's DilithiumParameters under the shrunk name z5.a_2: wraps one real set and is
// equal to any wrapper of the same set.
package z5;

import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumParameters;

public final class a_2 {
    final DilithiumParameters real;

    public a_2(DilithiumParameters real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
