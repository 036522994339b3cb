// Stand-in for BouncyCastle's GOST3410PublicKeyAlgParameters under the shrunk name s3.c_2: the real class
// parses, and the fields hold its parameter sets as short-named identifiers.
package s3;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters;

public class c_2 {
    /** publicKeyParamSet, digestParamSet, encryptionParamSet (may be null) */
    public final n3.p_2 b;
    public final n3.p_2 n;
    public final n3.p_2 A;

    private c_2(GOST3410PublicKeyAlgParameters real) {
        this.b = shortForm(real.getPublicKeyParamSet());
        this.n = shortForm(real.getDigestParamSet());
        this.A = shortForm(real.getEncryptionParamSet());
    }

    private static n3.p_2 shortForm(ASN1ObjectIdentifier oid) {
        return oid == null ? null : new n3.p_2(oid.getId());
    }

    /** getInstance */
    public static c_2 h(Object value) {
        return value == null ? null : new c_2(GOST3410PublicKeyAlgParameters.getInstance(value));
    }
}
