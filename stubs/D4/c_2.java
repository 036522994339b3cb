// Stand-in for BouncyCastle's AEAD identifier sets under the shrunk name D4.c_2: a the AES-GCM and b the AES-CCM
// identifiers, whose parameters are looked up by the identifier rather than by the base cipher name.
package D4;

import java.util.Arrays;
import java.util.HashSet;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

public final class c_2 {
    public static final HashSet a = new HashSet(Arrays.asList(NISTObjectIdentifiers.id_aes128_GCM,
            NISTObjectIdentifiers.id_aes192_GCM, NISTObjectIdentifiers.id_aes256_GCM));
    public static final HashSet b = new HashSet(Arrays.asList(NISTObjectIdentifiers.id_aes128_CCM,
            NISTObjectIdentifiers.id_aes192_CCM, NISTObjectIdentifiers.id_aes256_CCM));

    private c_2() {
    }
}
