/*
 * Private key whose PKCS#8 encoding is built on the first getEncoded call from privateKey and
 * params, then cached. equals compares encodings, while hashCode hashes the matching public key.
 */
package crypto.keys;

import D5.d_2;
import D5.j_2;

import java.security.Key;
import java.security.PrivateKey;

import n3.x_2;

public final class PkcsPrivateKey implements PrivateKey, Key {
    /**
     * Stays null until an encoding succeeds; a failure leaves it null, so the next call tries
     * again.
     */
    public transient byte[] encoded;
    public transient x_2 params;
    public transient J4.c_2 privateKey;
    public transient String algorithm;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Objects of any other class never match, even when they hold the same key bytes.
        return other instanceof PkcsPrivateKey ? d_2.i(this.getEncoded(), ((PkcsPrivateKey)other).getEncoded()) : false;
    }

    @Override // java.security.Key
    public String getAlgorithm() {
        return this.algorithm;
    }

    @Override // java.security.Key
    public byte[] getEncoded() {
        if (this.encoded == null) {
            a4.a_2 key = this.privateKey;
            x_2 attributes = this.params;
            // b set marks a private key here, the reverse of the check in X509PublicKey.
            if (!key.b) {
                throw new IllegalArgumentException("public key found");
            }
            try {
                this.encoded = Q.c_2.v(key, attributes).g();
            } catch (Exception ignored) {
                this.encoded = null;
            }
        }
        return d_2.e(this.encoded);
    }

    @Override // java.security.Key
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        // Hashes the matching public key built from this key's parameters.
        J4.b_2 id = (J4.b_2) this.privateKey.n;
        // pub and the same identifier form public parameters, so this hash equals that of the
        // X509PublicKey built from them.
        byte[] pub = this.privateKey.a();
        J4.d_2 publicParams = new J4.d_2(id, pub);

        X509PublicKey key = new X509PublicKey();
        key.key = publicParams;
        key.algorithm = j_2.d(id.a);
        return key.hashCode();
    }
}
