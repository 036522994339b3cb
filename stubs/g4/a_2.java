// Stand-in for BouncyCastle's EdECObjectIdentifiers under the shrunk name g4.a_2: the identifiers callers use.
package g4;

import org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers;

public final class a_2 {
    /** id_X25519, id_X448, id_Ed25519, id_Ed448 */
    public static final n3.p_2 a = new n3.p_2(EdECObjectIdentifiers.id_X25519.getId());
    public static final n3.p_2 b = new n3.p_2(EdECObjectIdentifiers.id_X448.getId());
    public static final n3.p_2 c = new n3.p_2(EdECObjectIdentifiers.id_Ed25519.getId());
    public static final n3.p_2 d = new n3.p_2(EdECObjectIdentifiers.id_Ed448.getId());

    private a_2() {
    }
}
