// Stand-in for BouncyCastle's CMSEnvelopedGenerator (bcpkix, not on the class path) under the shrunk name
// Q3.b_2: the cipher identifiers callers compare with.
package Q3;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public final class b_2 {
    /** DES_EDE3_CBC, IDEA_CBC, CAST5_CBC, AES128_CBC, AES192_CBC, AES256_CBC */
    public static final String a = PKCSObjectIdentifiers.des_EDE3_CBC.getId();
    public static final String b = "1.3.6.1.4.1.188.7.1.1.2";
    public static final String c = "1.2.840.113533.7.66.10";
    public static final String d = NISTObjectIdentifiers.id_aes128_CBC.getId();
    public static final String e = NISTObjectIdentifiers.id_aes192_CBC.getId();
    public static final String f = NISTObjectIdentifiers.id_aes256_CBC.getId();

    private b_2() {
    }
}
