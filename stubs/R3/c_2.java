// Stand-in for BouncyCastle's CMS EnvelopedDataHelper (bcpkix, not on the class path) under the shrunk name R3.c_2:
// the base cipher names by identifier (b) and the cipher for an identifier (b(oid)), made by bcprov's provider.
package R3;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class c_2 {
    public static final Map b = new HashMap();

    static {
        b.put(Q3.a_2.a, "DES");
        b.put(PKCSObjectIdentifiers.des_EDE3_CBC, "DESede");
        b.put(PKCSObjectIdentifiers.RC2_CBC, "RC2");
        b.put(NISTObjectIdentifiers.id_aes128_CBC, "AES");
        b.put(NISTObjectIdentifiers.id_aes192_CBC, "AES");
        b.put(NISTObjectIdentifiers.id_aes256_CBC, "AES");
    }

    private final BouncyCastleProvider provider = new BouncyCastleProvider();

    /** The cipher for the identifier: the table's identifiers are all CBC ciphers, made by their base name in CBC mode
     *  with PKCS#5 padding where the provider knows it; any other identifier is made by the identifier itself. */
    public Cipher b(n3.p_2 oid) throws NoSuchAlgorithmException {
        try {
            String name = (String) b.get(oid);
            if (name != null) {
                try {
                    return Cipher.getInstance(name + "/CBC/PKCS5Padding", provider);
                } catch (NoSuchAlgorithmException e) {
                    // falls back to the identifier
                }
            }
            return Cipher.getInstance(oid.getId(), provider);
        } catch (NoSuchPaddingException e) {
            throw new NoSuchAlgorithmException(e);
        }
    }
}
