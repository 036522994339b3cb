// Stand-in for BouncyCastle's RSAPrivateCrtKeyParameters under the shrunk name a4.S_2; the caller sets the
// CRT values after construction, and real() builds the real parameters from them.
package a4;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

public class S_2 extends a_2 {
    private final BigInteger modulus;
    private final BigInteger exponent;
    /** publicExponent, p, q, dP, dQ, qInv */
    public BigInteger D;
    public BigInteger E;
    public BigInteger F;
    public BigInteger G;
    public BigInteger H;
    public BigInteger I;

    public S_2(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        super(isPrivate);
        this.modulus = modulus;
        this.exponent = exponent;
    }

    @Override
    public AsymmetricKeyParameter real() {
        return new RSAPrivateCrtKeyParameters(modulus, D, exponent, E, F, G, H, I);
    }
}
