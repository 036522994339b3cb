// Stand-in for BouncyCastle's pqc.crypto.util.Utils under the shrunk name e4.e_2: its tables from identifier
// to parameter set, taken from the real (package-private) class and held in short-named form, and its
// octet parsing helpers.
package e4;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.BERTags;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAParameters;

public final class e_2 {
    /** mldsaParams, mayoParams, mlkemParams, slhdsaParams, snovaParams: identifier to short-named set */
    public static final HashMap b = byOid("mldsaParams", p -> new a4.N_2((MLDSAParameters) p));
    public static final HashMap d = byOid("mayoParams", a4.z_2::new);
    public static final HashMap f = byOid("mlkemParams", p -> new a4.K_2((MLKEMParameters) p));
    public static final HashMap h = byOid("slhdsaParams", p -> new a4.T_2((SLHDSAParameters) p));
    public static final HashMap j = byOid("snovaParams", a4.b_2::new);

    private e_2() {
    }

    /** one of the real class's static tables */
    public static Map realTable(String name) {
        try {
            Field field = Class.forName("org.bouncycastle.pqc.crypto.util.Utils").getDeclaredField(name);
            field.setAccessible(true);
            return (Map) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("bcprov has no table " + name, e);
        }
    }

    private static HashMap byOid(String name, Function<Object, Object> shortForm) {
        HashMap out = new HashMap();
        for (Object entry : realTable(name).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            out.put(e.getKey(), shortForm.apply(e.getValue()));
        }
        return out;
    }

    /** Arrays.isNullOrEmpty */
    public static boolean a(byte[] data) {
        return data == null || data.length < 1;
    }

    /** parseData: a DER sequence or octet string (also under a tag), else null */
    public static n3.s_2 b(byte[] data) {
        if (data[0] == (BERTags.SEQUENCE | BERTags.CONSTRUCTED)) {
            return n3.s_2.of(ASN1Sequence.getInstance(data));
        }
        if (data[0] == BERTags.OCTET_STRING) {
            return n3.s_2.of(ASN1OctetString.getInstance(data));
        }
        if ((data[0] & 0xff) == BERTags.TAGGED) {
            return n3.s_2.of(ASN1OctetString.getInstance(ASN1TaggedObject.getInstance(data), false));
        }
        return null;
    }
}
