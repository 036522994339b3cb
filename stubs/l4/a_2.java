// Stand-in for BouncyCastle's RosstandartObjectIdentifiers under the shrunk name l4.a_2: the identifiers callers use.
package l4;

import org.bouncycastle.internal.asn1.rosstandart.RosstandartObjectIdentifiers;

public final class a_2 {
    /** id_tc26_gost_3410_12_256, id_tc26_gost_3410_12_512 */
    public static final n3.p_2 a = new n3.p_2(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256.getId());
    public static final n3.p_2 b = new n3.p_2(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512.getId());

    private a_2() {
    }
}
