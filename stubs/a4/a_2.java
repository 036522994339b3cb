// Stand-in for BouncyCastle's AsymmetricKeyParameter under the shrunk name a4.a_2; extends the real class.
package a4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class a_2 extends AsymmetricKeyParameter {
    /** isPrivate */
    public final boolean b;

    public a_2(boolean isPrivate) {
        super(isPrivate);
        this.b = isPrivate;
    }

    /** the key as org.bouncycastle's own parameter class, for its key info factories */
    public AsymmetricKeyParameter real() {
        return this;
    }
}
