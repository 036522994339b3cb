/*
 * Wraps a private key for a SMAUG-T mode, accepting it only when its length equals that mode's
 * maxSizeB, 832 bytes for MODE_1.
 */
package app.crypto.smaugt;

import A5.a_2;
import D5.d_2;

public final class SmaugtPrivateKey extends a_2 {
    public final byte[] privateKeyBytes;

    public SmaugtPrivateKey(SmaugtMode mode, byte[] privateKey) {
        super(mode, true);
        if (privateKey.length != mode.params.maxSizeB) {
            throw new IllegalArgumentException("'privateKey' has invalid length");
        }
        this.privateKeyBytes = d_2.e(privateKey);
    }
}
