// Stand-in for BouncyCastle's PKCSObjectIdentifiers under the shrunk name F3.b_2: the identifiers callers use.
package F3;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public final class b_2 {
    /** rsaEncryption, id_RSASSA_PSS, dhKeyAgreement, id_alg_hss_lms_hashsig, id_alg_AEADChaCha20Poly1305 */
    public static final n3.p_2 a = new n3.p_2(PKCSObjectIdentifiers.rsaEncryption.getId());
    public static final n3.p_2 e = new n3.p_2(PKCSObjectIdentifiers.id_RSASSA_PSS.getId());
    public static final n3.p_2 j = new n3.p_2(PKCSObjectIdentifiers.dhKeyAgreement.getId());
    public static final n3.p_2 E = new n3.p_2(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig.getId());
    public static final n3.p_2 F = new n3.p_2(PKCSObjectIdentifiers.id_alg_AEADChaCha20Poly1305.getId());

    private b_2() {
    }
}
