// Stand-in for the SMAUG-T key parameters base under the shrunk name A5.a_2 (the bcprov on the class
// path has no SMAUG-T): a BouncyCastle key parameter, in the short-named form (a4.a_2) that the key
// factories take, that knows its mode.
package A5;

import app.crypto.smaugt.SmaugtMode;

public class a_2 extends a4.a_2 {
    public final SmaugtMode mode;

    public a_2(SmaugtMode mode, boolean isPrivate) {
        super(isPrivate);
        this.mode = mode;
    }
}
