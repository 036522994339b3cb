// Stand-in for the SMAUG-T key parameters base under the shrunk name A5.a_2 (the bcprov on the class
// path has no SMAUG-T): a BouncyCastle AsymmetricKeyParameter that knows its mode.
package A5;

import app.crypto.smaugt.SmaugtMode;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class a_2 extends AsymmetricKeyParameter {
    public final SmaugtMode mode;

    public a_2(SmaugtMode mode, boolean isPrivate) {
        super(isPrivate);
        this.mode = mode;
    }
}
