// Stand-in for BouncyCastle's NTRULPRimeParameters under the shrunk name S4.a_2: wraps one real set and is
// equal to any wrapper of the same set.
package S4;

import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimeParameters;

public final class a_2 {
    /** getPublicKeyBytes */
    public final int a;
    final NTRULPRimeParameters real;

    public a_2(NTRULPRimeParameters real) {
        this.real = real;
        this.a = real.getPublicKeyBytes();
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
