// Stand-in for BouncyCastle's CryptoProObjectIdentifiers under the shrunk name s3.a_2: the identifiers callers use.
package s3;

import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;

public final class a_2 {
    /** gostR3410_2001 */
    public static final n3.p_2 i = new n3.p_2(CryptoProObjectIdentifiers.gostR3410_2001.getId());

    private a_2() {
    }
}
