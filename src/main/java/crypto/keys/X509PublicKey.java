/*
 * Public key in X.509 format whose encoding is built from key on the first getEncoded call and
 * cached. Both equals and hashCode work on that encoding.
 */
package crypto.keys;

import J4.d_2;

import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class X509PublicKey implements PublicKey, Key {
    public transient d_2 key;
    public transient String algorithm;
    public transient byte[] encoded;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Two keys with the same encoding are equal even when their algorithm fields differ.
        return other instanceof X509PublicKey ? Arrays.equals(getEncoded(), ((X509PublicKey)other).getEncoded()) : false;
    }

    @Override // java.security.Key
    public String getAlgorithm() {
        return this.algorithm;
    }

    @Override // java.security.Key
    public byte[] getEncoded() {
        if (this.encoded == null) {
            a4.a_2 publicKey = this.key;
            // A key with b set is refused, the reverse of the check in PkcsPrivateKey.
            if (publicKey.b) {
                throw new IllegalArgumentException("private key found");
            }
            try {
                this.encoded = Q.a_2.s(publicKey).g();
            } catch (Exception ignored) {
                this.encoded = null;
            }
        }
        return D5.d_2.e(this.encoded);
    }

    @Override // java.security.Key
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        return D5.d_2.l(this.getEncoded());
    }
}
