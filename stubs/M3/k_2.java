// Stand-in for BouncyCastle's X509ObjectIdentifiers under the shrunk name M3.k_2.
package M3;

import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;

public final class k_2 {
    /** id_ea_rsa */
    public static final n3.p_2 d = new n3.p_2(X509ObjectIdentifiers.id_ea_rsa.getId());

    private k_2() {
    }
}
