// Stand-in for BouncyCastle's FalconKeyParameters under the shrunk name J4.a_2; keys convert to and from
// the real org.bouncycastle.pqc.crypto.falcon classes.
package J4;

import java.io.IOException;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.falcon.FalconPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.falcon.FalconPublicKeyParameters;

public abstract class a_2 extends a4.a_2 {
    /** getParameters */
    public final b_2 n;

    a_2(boolean isPrivate, b_2 params) {
        super(isPrivate);
        this.n = params;
    }

    /** a key that org.bouncycastle's key factories made, in its short-named form */
    public static a4.a_2 of(AsymmetricKeyParameter key) throws IOException {
        if (key instanceof FalconPublicKeyParameters) {
            FalconPublicKeyParameters pub = (FalconPublicKeyParameters) key;
            return new d_2(b_2.of(pub.getParameters()), pub.getH());
        }
        if (key instanceof FalconPrivateKeyParameters) {
            FalconPrivateKeyParameters priv = (FalconPrivateKeyParameters) key;
            return new c_2(b_2.of(priv.getParameters()), priv.getSpolyf(), priv.getG(), priv.getSpolyF(), priv.getPublicKey());
        }
        throw new IOException("key parameters not recognized: " + key.getClass().getName());
    }
}
