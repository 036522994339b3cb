/*
 * Wraps a public key for a SMAUG-T mode, accepting it only when its length equals that mode's
 * maxSizeA, 672 bytes for MODE_1.
 */
package app.crypto.smaugt;

import A5.a_2;
import D5.d_2;

public final class SmaugtPublicKey extends a_2 {
    public final byte[] publicKeyBytes;

    public SmaugtPublicKey(SmaugtMode mode, byte[] publicKey) {
        super(mode, false);
        if (publicKey.length != mode.params.maxSizeA) {
            throw new IllegalArgumentException("'publicKey' has invalid length");
        }
        this.publicKeyBytes = d_2.e(publicKey);
    }
}
