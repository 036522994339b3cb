// Stand-in for BouncyCastle's pqc.crypto.util.Utils under the shrunk name b5.c_2, as the public key info
// factory uses it: tree digest identifiers, and tables from a short-named parameter set to its identifier,
// filled from the real class's tables. Types that bcprov 1.82 has no match for (and SMAUG-T, which it
// lacks) have no identifiers, so their tables stay empty.
package b5;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.pqc.crypto.cmce.CMCEParameters;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumParameters;
import org.bouncycastle.pqc.crypto.falcon.FalconParameters;
import org.bouncycastle.pqc.crypto.frodo.FrodoParameters;
import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimeParameters;
import org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters;
import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusParameters;

public final class c_2 {
    /** mcElieceOids, sphincsPlusOids, frodoOids, falconOids, ntruprimeOids, sntruprimeOids, dilithiumOids */
    public static final HashMap g = byParams("mcElieceOids", CMCEParameters.class, p -> new U4.b_2((CMCEParameters) p));
    public static final HashMap i = byParams("sphincsPlusOids", SPHINCSPlusParameters.class, p -> new B5.c_2((SPHINCSPlusParameters) p));
    public static final HashMap k = byParams("frodoOids", FrodoParameters.class, p -> new Q4.a_2((FrodoParameters) p));
    public static final HashMap m = byParams("falconOids", FalconParameters.class, p -> J4.b_2.of((FalconParameters) p));
    public static final HashMap o = byParams("ntruprimeOids", NTRULPRimeParameters.class, p -> new S4.a_2((NTRULPRimeParameters) p));
    public static final HashMap q = byParams("sntruprimeOids", SNTRUPrimeParameters.class, p -> new S4.d_2((SNTRUPrimeParameters) p));
    public static final HashMap s = byParams("dilithiumOids", DilithiumParameters.class, p -> new z5.a_2((DilithiumParameters) p));
    public static final HashMap u = new HashMap();
    public static final HashMap w = new HashMap();
    public static final HashMap y = new HashMap();
    public static final HashMap A = new HashMap();
    public static final HashMap C = new HashMap();
    public static final HashMap E = new HashMap();
    public static final HashMap G = new HashMap();
    public static final HashMap I = new HashMap();
    public static final HashMap K = new HashMap();
    public static final HashMap M = new HashMap();
    public static final HashMap O = new HashMap();
    public static final HashMap Q = new HashMap();
    public static final HashMap S = new HashMap();
    public static final HashMap U = new HashMap();
    public static final HashMap W = new HashMap();

    private c_2() {
    }

    // The entries of the real table whose set is of the given class (some tables mix in newer sets)
    private static HashMap byParams(String table, Class type, Function<Object, Object> shortForm) {
        HashMap out = new HashMap();
        for (Object entry : e4.e_2.realTable(table).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (!type.isInstance(e.getKey())) {
                continue;
            }
            out.put(shortForm.apply(e.getKey()), new n3.p_2(((ASN1ObjectIdentifier) e.getValue()).getId()));
        }
        return out;
    }

    /** sphincs256LookupTreeAlgID */
    public static M3.a_2 d(String treeDigest) {
        if ("SHA3-256".equals(treeDigest)) {
            return new M3.a_2(new n3.p_2(NISTObjectIdentifiers.id_sha3_256.getId()));
        }
        if ("SHA512-256".equals(treeDigest)) {
            return new M3.a_2(new n3.p_2(NISTObjectIdentifiers.id_sha512_256.getId()));
        }
        throw new IllegalArgumentException("unknown tree digest: " + treeDigest);
    }

    /** xmssLookupTreeAlgID, from the tree digest's identifier */
    public static M3.a_2 f(n3.p_2 treeDigest) {
        return new M3.a_2(treeDigest);
    }
}
