// Stand-in for BouncyCastle's BCObjectIdentifiers under the shrunk name i4.a_2: the identifiers callers use,
// the SNOVA arc (a) and the eight MAYO parameter sets (r to y).
package i4;

import org.bouncycastle.asn1.bc.BCObjectIdentifiers;

public final class a_2 {
    public static final n3.p_2 a = new n3.p_2(BCObjectIdentifiers.snova.getId());
    public static final n3.p_2 r = new n3.p_2(BCObjectIdentifiers.mayo1.getId());
    public static final n3.p_2 s = new n3.p_2(BCObjectIdentifiers.mayo2.getId());
    public static final n3.p_2 t = new n3.p_2(BCObjectIdentifiers.mayo3.getId());
    public static final n3.p_2 u = new n3.p_2(BCObjectIdentifiers.mayo5.getId());
    public static final n3.p_2 v = new n3.p_2(BCObjectIdentifiers.mayo_1.getId());
    public static final n3.p_2 w = new n3.p_2(BCObjectIdentifiers.mayo_2.getId());
    public static final n3.p_2 x = new n3.p_2(BCObjectIdentifiers.mayo_3.getId());
    public static final n3.p_2 y = new n3.p_2(BCObjectIdentifiers.mayo_5.getId());

    private a_2() {
    }
}
