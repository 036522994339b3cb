// Stand-in for BouncyCastle's RSAPrivateKey (PKCS#1 structure) under the shrunk name F3.e_2: its fields,
// which the caller fills from the parsed sequence.
package F3;

import java.math.BigInteger;

public class e_2 {
    /** version, modulus, publicExponent, privateExponent, prime1, prime2, exponent1, exponent2, coefficient */
    public BigInteger b;
    public BigInteger n;
    public BigInteger A;
    public BigInteger B;
    public BigInteger C;
    public BigInteger D;
    public BigInteger E;
    public BigInteger F;
    public BigInteger G;
    /** otherPrimeInfos */
    public n3.v_2 H;
}
