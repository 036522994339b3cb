// Stand-in for BouncyCastle's FrodoParameters under the shrunk name Q4.a_2: wraps one real set and is
// equal to any wrapper of the same set.
package Q4;

import org.bouncycastle.pqc.crypto.frodo.FrodoParameters;

public final class a_2 {
    final FrodoParameters real;

    public a_2(FrodoParameters real) {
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
